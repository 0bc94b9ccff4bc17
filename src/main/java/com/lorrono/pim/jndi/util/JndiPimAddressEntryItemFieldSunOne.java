/*
 * Supplies the Sun ONE directory's LDAP attribute ids for each contact field declared by the base
 * class. The factory creates one instance through the no-argument constructor. Each getter on it
 * then returns a new instance wrapping a fixed, mostly lower-case string, so repeated calls never
 * share objects. As in the Exchange class, the business and home variants of city, country, state,
 * street and postal code return the same ids. Group, member and user map to object class or
 * membership names that differ from Exchange's.
 */
package com.lorrono.pim.jndi.util;

// LDAP attribute ids for a Sun ONE directory
public class JndiPimAddressEntryItemFieldSunOne
	extends JndiPimAddressEntryItemField
{
	/**
	 * Used by every getter below to wrap its fixed id string.
	 */
	public JndiPimAddressEntryItemFieldSunOne( String szAttributeId ) {

		super( szAttributeId );
	}

	/**
	 * This public no-argument constructor is what the factory's reflective newInstance call needs;
	 * the instance itself reports "dummy" as its id.
	 */
	public JndiPimAddressEntryItemFieldSunOne( ) {

		super( "dummy" );
	}

////////
//// Address fields
////////

	// Uid
	public JndiPimAddressEntryItemField getUid() {

		// Plain uid here, where the Exchange class returns mailNickName.
		return new JndiPimAddressEntryItemFieldSunOne ("uid");
	}

	// Display Name
	public JndiPimAddressEntryItemField getDisplayName()
	{
		return new JndiPimAddressEntryItemFieldSunOne("cn");
	}
	
	public JndiPimAddressEntryItemField getBusinessCity()
	{
		// Lower-case "l"; equals still matches the Exchange class's "L".
		return new JndiPimAddressEntryItemFieldSunOne("l");
	}

	public JndiPimAddressEntryItemField getBusinessCountry()
	{
		return new JndiPimAddressEntryItemFieldSunOne("co");
	}

	public JndiPimAddressEntryItemField getBusinessFaxNumber()
	{
		// Lower-case form of the Exchange id, equal to it under the case-insensitive equals.
		return new JndiPimAddressEntryItemFieldSunOne("facsimiletelephonenumber");
	}
	
	public JndiPimAddressEntryItemField getBusinessState()
	{
		return new JndiPimAddressEntryItemFieldSunOne("st");
	}

	public JndiPimAddressEntryItemField getBusinessStreet()
	{
		// "street" here, versus "streetAddress" in the Exchange class.
		return new JndiPimAddressEntryItemFieldSunOne("street");
	}
	
	public JndiPimAddressEntryItemField getBusinessTelephoneNumber()
	{
		return new JndiPimAddressEntryItemFieldSunOne("telephonenumber");
	}

	public JndiPimAddressEntryItemField getBusinessZip()
	{
		return new JndiPimAddressEntryItemFieldSunOne("postalcode");
	}

	public JndiPimAddressEntryItemField getCompanyName()
	{
		// Company maps to "o", not "company" as in the Exchange class.
		return new JndiPimAddressEntryItemFieldSunOne("o");
	}

	public JndiPimAddressEntryItemField getEmailAddress()
	{
		return new JndiPimAddressEntryItemFieldSunOne("mail");
	}

	public JndiPimAddressEntryItemField getFirstName()
	{
		return new JndiPimAddressEntryItemFieldSunOne("givenname");
	}

	// Member Group
	public JndiPimAddressEntryItemField getGroup() {

		// Returns "organizationalUnit", where the Exchange class returns "group".
		return new JndiPimAddressEntryItemFieldSunOne ("organizationalUnit");
	}

	// Home City
	public JndiPimAddressEntryItemField getHomeCity()
	{
		// Same id as getBusinessCity, so the two compare equal.
		return new JndiPimAddressEntryItemFieldSunOne("l");
	}

	// Home Country
	public JndiPimAddressEntryItemField getHomeCountry()
	{
		return new JndiPimAddressEntryItemFieldSunOne("co");
	}
	
	// Home State
	public JndiPimAddressEntryItemField getHomeState()
	{
		return new JndiPimAddressEntryItemFieldSunOne("st");
	}

	// Home Street
	public JndiPimAddressEntryItemField getHomeStreet()
	{
		return new JndiPimAddressEntryItemFieldSunOne("street");
	}
	
	// Home Phone
	public JndiPimAddressEntryItemField getHomeTelephoneNumber()
	{
		// The only home field whose id differs from its business counterpart.
		return new JndiPimAddressEntryItemFieldSunOne("homephone");
	}

	// Home Zip
	public JndiPimAddressEntryItemField getHomeZip()
	{
		return new JndiPimAddressEntryItemFieldSunOne("postalcode");
	}
	
	// Last Name
	public JndiPimAddressEntryItemField getLastName()
	{
		return new JndiPimAddressEntryItemFieldSunOne("sn");
	}

	// find members of a group
	public JndiPimAddressEntryItemField getMember() {

		// Group membership uses "uniquemember" here, versus "member" for Exchange.
		return new JndiPimAddressEntryItemFieldSunOne ("uniquemember");
	}

	// Mobile Phone
	public JndiPimAddressEntryItemField getMobileTelephoneNumber()
	{
		return new JndiPimAddressEntryItemFieldSunOne("mobile");
	}

	public JndiPimAddressEntryItemField getObjectClass()
	{
		return new JndiPimAddressEntryItemFieldSunOne("objectclass");
	}

	// Title
	public JndiPimAddressEntryItemField getTitle()
	{
		return new JndiPimAddressEntryItemFieldSunOne("title");
	}

	public JndiPimAddressEntryItemField getUser()
	{
		// Returns "organizationalPerson", where the Exchange class returns "user".
		return new JndiPimAddressEntryItemFieldSunOne("organizationalPerson");
	}
}
