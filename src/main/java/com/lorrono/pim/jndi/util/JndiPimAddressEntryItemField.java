/*
 * Abstract base for a directory attribute name: each instance wraps one LDAP attribute id string.
 * Each abstract getter is implemented by a server-specific subclass and returns a fresh instance
 * holding that server's id for one contact field. A caller gets a subclass instance from the
 * factory and calls a getter such as getEmailAddress. It then reads the id through getAttributeId
 * or toString, or compares ids with the equals overloads, which ignore case.
 */
package com.lorrono.pim.jndi.util;

public abstract class JndiPimAddressEntryItemField
{
	/**
	 * Assigned only in the constructor and never changed afterwards, so an instance's id is fixed
	 * once built; a null id is accepted, and then toString returns null.
	 */
	private String m_szAttributeId = null;

	abstract public JndiPimAddressEntryItemField getDisplayName();

	abstract public JndiPimAddressEntryItemField getFirstName();

	abstract public JndiPimAddressEntryItemField getBusinessCity();
	
	abstract public JndiPimAddressEntryItemField getBusinessCountry();

	abstract public JndiPimAddressEntryItemField getBusinessFaxNumber();
	
	abstract public JndiPimAddressEntryItemField getBusinessState();
	
	abstract public JndiPimAddressEntryItemField getBusinessStreet();
	
	abstract public JndiPimAddressEntryItemField getBusinessTelephoneNumber();
	
	abstract public JndiPimAddressEntryItemField getBusinessZip();
	
	abstract public JndiPimAddressEntryItemField getCompanyName();
	
	abstract public JndiPimAddressEntryItemField getEmailAddress();
	
	abstract public JndiPimAddressEntryItemField getHomeCity();
	
	abstract public JndiPimAddressEntryItemField getHomeCountry();
	
	abstract public JndiPimAddressEntryItemField getHomeState();
	
	abstract public JndiPimAddressEntryItemField getHomeStreet();
	
	abstract public JndiPimAddressEntryItemField getHomeTelephoneNumber();
	
	abstract public JndiPimAddressEntryItemField getHomeZip();
	
	abstract public JndiPimAddressEntryItemField getLastName();
	
	abstract public JndiPimAddressEntryItemField getMobileTelephoneNumber();
	
	abstract public JndiPimAddressEntryItemField getTitle();

	abstract public JndiPimAddressEntryItemField getObjectClass();

	//Groups
	abstract public JndiPimAddressEntryItemField getGroup();

	//Members
	abstract public JndiPimAddressEntryItemField getMember();

	abstract public JndiPimAddressEntryItemField getUser();

	abstract public JndiPimAddressEntryItemField getUid();

	public JndiPimAddressEntryItemField(String szAttributeId)
	{
	    m_szAttributeId = szAttributeId;
	}

	public String toString() 
	{
		return getAttributeId();
	}

	public String getAttributeId()
	{
		return m_szAttributeId;
	}

	// attribute ids are compared case-insensitively
	public boolean equals( JndiPimAddressEntryItemField pimField ) {

		// A null pimField, or a null id on pimField, throws NullPointerException; a null id on
		// this side just gives false, because equalsIgnoreCase(null) is false. Example: an
		// instance holding "L" equals one holding "l".
		if ( pimField.getAttributeId().equalsIgnoreCase( this.m_szAttributeId ) ) {

			return true;
		}
		else {

			return false;
		}
	}

	/**
	 * The same case-insensitive test against a raw attribute name, so equals("MAIL") is true for
	 * an instance holding "mail"; a null argument throws NullPointerException.
	 */
	public boolean equals( String szAttributeName ) {

		if ( szAttributeName.equalsIgnoreCase( this.m_szAttributeId ) ) {

			return true;
		}
		else {

			return false;
		}
	}

}
