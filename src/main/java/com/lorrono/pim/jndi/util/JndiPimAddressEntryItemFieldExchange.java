/*
 * Supplies the Exchange directory's LDAP attribute ids for each contact field declared by the base
 * class. The factory creates one instance through the no-argument constructor. Each getter on it
 * then builds and returns a new instance wrapping a fixed string, so repeated calls never hand
 * back the same object. The business and home variants of city, country, state, street and postal
 * code return identical ids, so equals cannot tell those pairs apart; only the home phone has an
 * id of its own.
 */
package com.lorrono.pim.jndi.util;

// LDAP attribute ids for an Exchange directory
public class JndiPimAddressEntryItemFieldExchange
	extends JndiPimAddressEntryItemField
{
	/**
	 * Used by every getter below to wrap its fixed id string.
	 */
	public JndiPimAddressEntryItemFieldExchange( String szAttributeId ) {

		super( szAttributeId );
	}

	/**
	 * This public no-argument constructor is what the factory's Class.forName(...).newInstance()
	 * calls; the instance it makes reports "dummy" as its own attribute id.
	 */
	public JndiPimAddressEntryItemFieldExchange( ) {

		super( "dummy" );
	}

////////
//// Address fields
////////

	// Uid (mailNickName)
	public JndiPimAddressEntryItemField getUid() {

		// Exchange uses mailNickName here, where the Sun ONE class uses uid.
		return new JndiPimAddressEntryItemFieldExchange ("mailNickName");
	}


	// Display Name
	public JndiPimAddressEntryItemField getDisplayName()
	{
		return new JndiPimAddressEntryItemFieldExchange("cn");
	}
	
	public JndiPimAddressEntryItemField getBusinessCity()
	{
		// Upper-case "L"; because equals ignores case, this still matches the Sun ONE class's "l".
		return new JndiPimAddressEntryItemFieldExchange("L");
	}

	public JndiPimAddressEntryItemField getBusinessCountry()
	{
		return new JndiPimAddressEntryItemFieldExchange("co");
	}

	public JndiPimAddressEntryItemField getBusinessFaxNumber()
	{
		return new JndiPimAddressEntryItemFieldExchange("facsimileTelephoneNumber");
	}
	
	public JndiPimAddressEntryItemField getBusinessState()
	{
		return new JndiPimAddressEntryItemFieldExchange("st");
	}

	public JndiPimAddressEntryItemField getBusinessStreet()
	{
		return new JndiPimAddressEntryItemFieldExchange("streetAddress");
	}
	
	public JndiPimAddressEntryItemField getBusinessTelephoneNumber()
	{
		return new JndiPimAddressEntryItemFieldExchange("telephoneNumber");
	}

	public JndiPimAddressEntryItemField getBusinessZip()
	{
		return new JndiPimAddressEntryItemFieldExchange("postalCode");
	}

	public JndiPimAddressEntryItemField getCompanyName()
	{
		return new JndiPimAddressEntryItemFieldExchange("company");
	}

	public JndiPimAddressEntryItemField getEmailAddress()
	{
		return new JndiPimAddressEntryItemFieldExchange( "mail" );
	}

	public JndiPimAddressEntryItemField getFirstName()
	{
		return new JndiPimAddressEntryItemFieldExchange("givenName");
	}

	// Member Group
	public JndiPimAddressEntryItemField getGroup() {

		// Returns "group", while the Sun ONE class returns "organizationalUnit" for the same
		// getter.
		return new JndiPimAddressEntryItemFieldExchange ("group");
	}

	// Home City
	public JndiPimAddressEntryItemField getHomeCity()
	{
		// Same id as getBusinessCity, so home and business city compare equal.
		return new JndiPimAddressEntryItemFieldExchange("L");
	}

	// Home Country
	public JndiPimAddressEntryItemField getHomeCountry()
	{
		return new JndiPimAddressEntryItemFieldExchange("co");
	}
	
	// Home State
	public JndiPimAddressEntryItemField getHomeState()
	{
		return new JndiPimAddressEntryItemFieldExchange("st");
	}

	// Home Street
	public JndiPimAddressEntryItemField getHomeStreet()
	{
		return new JndiPimAddressEntryItemFieldExchange("streetAddress");
	}
	
	// Home Phone
	public JndiPimAddressEntryItemField getHomeTelephoneNumber()
	{
		// homePhone is distinct from the business telephoneNumber, unlike the other home fields.
		return new JndiPimAddressEntryItemFieldExchange("homePhone");
	}

	// Home Zip
	public JndiPimAddressEntryItemField getHomeZip()
	{
		return new JndiPimAddressEntryItemFieldExchange("postalCode");
	}
	
	// Last Name
	public JndiPimAddressEntryItemField getLastName()
	{
		// exchange Surname
		return new JndiPimAddressEntryItemFieldExchange("sn");
	}

	// find members of a group
	public JndiPimAddressEntryItemField getMember() {

		// exchange "member"
		return new JndiPimAddressEntryItemFieldExchange ("member");
	}

	// Mobile Phone
	public JndiPimAddressEntryItemField getMobileTelephoneNumber()
	{
		// Same id as in the Sun ONE class.
		return new JndiPimAddressEntryItemFieldExchange("mobile");
	}

	public JndiPimAddressEntryItemField getObjectClass()
	{
		// Differs only in case from the Sun ONE "objectclass", which equals treats as the same id.
		return new JndiPimAddressEntryItemFieldExchange("objectClass");
	}

	// Title
	public JndiPimAddressEntryItemField getTitle()
	{
		return new JndiPimAddressEntryItemFieldExchange("title");
	}

	public JndiPimAddressEntryItemField getUser()
	{
		// Returns "user", while the Sun ONE class returns "organizationalPerson" here.
		return new JndiPimAddressEntryItemFieldExchange("user");
	}
}
