package com.lorrono.pim;

/**
* PimUserInfoParameter
*
* @abstract: The parameters of a user info
*/
public enum PimUserInfoParameter
{
    DEBUG,
    JNDI_LDAP_SERVER,
    JNDI_LDAP_PORT,
    JNDI_LDAP_USERNAME,
    JNDI_LDAP_PASSWORD,
    JNDI_LDAP_AB_BASE,
    JNDI_LDAP_SERVER_TYPE,
    JNDI_LDAP_TRY_ANONYMOUS_FALLBACK;

	/**
    * Gets the name of the parameter
    */
    public String getName()
    {
        // Returns the constant's own name, so renaming a constant changes this string.
        return name();
    }
}
