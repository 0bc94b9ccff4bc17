/*
 * Provides the global address book folder over JNDI. It returns a fixed name and gives out a new
 * entry collection tied to the session it was built with. getItems calls getAddressEntryItems, and
 * any failure while creating the collection is wrapped in a JndiPimException.
 */
package com.lorrono.pim.jndi;

import com.lorrono.pim.exceptions.PimException;
import com.lorrono.pim.interfaces.PimAddressBook;
import com.lorrono.pim.interfaces.PimAddressEntryItems;
import com.lorrono.pim.interfaces.PimItems;

public class JndiPimAddressBook
    extends JndiPimFolder
    implements PimAddressBook
{
    
    public JndiPimAddressBook(JndiPimSession pimSession)
    {
        super(pimSession);
    }

	public String getName()
			   throws PimException
	{
		return "Global Address Book";
	}

	public PimAddressEntryItems getAddressEntryItems()
			   throws PimException
	{
		try
		{
			return new JndiPimAddressEntryItems(this.getPimSession());
		}
		catch (Exception e)
		{
			throw new JndiPimException(e);
		}
	}

	public PimItems getItems()
			   throws PimException
	{
		return getAddressEntryItems();
	}
 
}
