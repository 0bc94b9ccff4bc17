/*
 * Picks the server-specific field class by reflection. get maps EXCHANGE or SUN_ONE to a class
 * name, and getObject creates an instance through its public no-argument constructor. The result
 * is cast to the base type, and any other server type yields null rather than an exception.
 */
package com.lorrono.pim.jndi.util;

import com.lorrono.pim.PimServerType;
import com.lorrono.pim.jndi.JndiPimException;

public class JndiPimAddressEntryItemFieldFactory
{


	public static JndiPimAddressEntryItemField get( PimServerType pimServerType )
		throws JndiPimException {

		try {

			// A null pimServerType throws NullPointerException here; it is caught below and
			// wrapped in JndiPimException, like a missing class.
			if ( pimServerType.equals( PimServerType.EXCHANGE ) ) {

				return (JndiPimAddressEntryItemField) JndiPimAddressEntryItemFieldFactory.getObject( "com.lorrono.pim.jndi.util.JndiPimAddressEntryItemFieldExchange" );
			}
			else if ( pimServerType.equals( PimServerType.SUN_ONE ) ) {

				return (JndiPimAddressEntryItemField) JndiPimAddressEntryItemFieldFactory.getObject( "com.lorrono.pim.jndi.util.JndiPimAddressEntryItemFieldSunOne" );
			}
			else {
				// unsupported server type
				return null;
			}
		}
		catch ( Exception e ) {

			throw new JndiPimException( e );
		}
	}


	public static Object getObject( String szClassName )
		throws Exception {

		// Needs the named class to have an accessible no-argument constructor; otherwise
		// newInstance throws, and get wraps the failure.
		return Class.forName( szClassName ).newInstance();
	}

}
