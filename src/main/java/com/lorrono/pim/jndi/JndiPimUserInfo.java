/*
 * Holds the connection settings for a JNDI session in a map keyed by PimUserInfoParameter. The map
 * is filled through the set methods and read back by the typed getters that JndiPimSession.logon
 * uses. Settings that do not apply here, such as domain, mailbox or utility location, are accepted
 * and dropped. The DEBUG parameter also switches a static flag that is shared by every instance
 * and read by JndiPimException.
 */
package com.lorrono.pim.jndi;

import com.lorrono.pim.PimServerType;
import com.lorrono.pim.PimUserInfoParameter;
import com.lorrono.pim.interfaces.PimUserInfo;

import java.util.HashMap;

public class JndiPimUserInfo  implements PimUserInfo {

    // Member Variables
    private HashMap m_oPimUserInfoParameters = new HashMap();

    // Method
    public void addField(String fieldName, String value) {
        // Ignored
    }

    public void set(PimUserInfoParameter pimUserInfoParameter,
        String value) {

        // Boolean.valueOf gives true only for "true" in any letter case, so "yes" or null turn
        // debugging off. The value is still stored in the map afterwards.
        if (pimUserInfoParameter.
            equals(PimUserInfoParameter.
                   DEBUG)) {
            try {
                DEBUG = Boolean.valueOf(value).
                            booleanValue();
            } catch (Exception ex) {

            }
        }

        this.m_oPimUserInfoParameters.
            put(pimUserInfoParameter, value);
    }

    /**
     * Stores the value parameter's name, as a string, under the given key.
     */
    public void set(PimUserInfoParameter pimUserInfoParameter,
         PimUserInfoParameter pimUserInfoParameterValue) {
        set(pimUserInfoParameter, pimUserInfoParameterValue.getName());
    }

    public void setDomain(String domain) {
        // Ignored
    }

    public void setMailBox(String mailBox) {
        // Ignored
    }

    public void setOcxhostLocation(String ocxHostLocation) {
        // Ignored
    }

    /**
     * setPassword, setServer and setUserName write the same keys as set with the matching
     * JNDI_LDAP parameter, so whichever call comes later wins.
     */
    public void setPassword(String password) {
        this.m_oPimUserInfoParameters.
            put(PimUserInfoParameter.JNDI_LDAP_PASSWORD, password);
    }

    public void setServer(String server) {
        this.m_oPimUserInfoParameters.
            put(PimUserInfoParameter.JNDI_LDAP_SERVER, server);
    }

    public void setUserName(String userName) {
        this.m_oPimUserInfoParameters.
            put(PimUserInfoParameter.JNDI_LDAP_USERNAME, userName);
    }

    public void setUtilityLocation(String utilityLocation) {
        // Ignored
    }

    public void set(PimUserInfoParameter pimUserInfoParameter,
         Object parameterValue) {

        // Only a PimServerType stored under JNDI_LDAP_SERVER_TYPE is kept. Any other key or value
        // type is dropped silently.
        if (pimUserInfoParameter.
            equals(PimUserInfoParameter.JNDI_LDAP_SERVER_TYPE)
            && (parameterValue instanceof PimServerType)) {
            this.m_oPimUserInfoParameters.
                put(pimUserInfoParameter, parameterValue);
        }
    }

    // Getter methods, for convienience
    // Jndi only
    public String getJndiLdapUserName() {
        // The string getters return null for a key that was never set. JndiPimSession then falls
        // back to port 389 and treats a missing user name as an anonymous bind.
        return (String) this.m_oPimUserInfoParameters.
            get(PimUserInfoParameter.JNDI_LDAP_USERNAME);
    }

    public String getJndiLdapPassword() {
        return (String) this.m_oPimUserInfoParameters.
            get(PimUserInfoParameter.JNDI_LDAP_PASSWORD);
    }

    public String getJndiLdapServer() {
        return (String) this.m_oPimUserInfoParameters.
            get(PimUserInfoParameter.JNDI_LDAP_SERVER);
    }

    public String getJndiLdapPort() {
        return (String) this.m_oPimUserInfoParameters.
            get(PimUserInfoParameter.JNDI_LDAP_PORT);
    }

    public PimServerType getPimLdapServerType() {
        if (this.m_oPimUserInfoParameters.
            get(PimUserInfoParameter.JNDI_LDAP_SERVER_TYPE) == null) {
            // Set Default Ldap Server Type to Exchange
            return PimServerType.EXCHANGE;
        } else {
            return (PimServerType) this.m_oPimUserInfoParameters.
                get(PimUserInfoParameter.JNDI_LDAP_SERVER_TYPE);
        }
    }

    public String getJndiLdapABBaseDn() {
        return (String) this.m_oPimUserInfoParameters.
            get(PimUserInfoParameter.JNDI_LDAP_AB_BASE);
    }

    public boolean getJndiLdapTryAnonymousFallBack() {
        // Only "false", in any letter case, disables the fallback; null, "no" or "0" all give
        // true.
        String tryAnonymous = (String) this.m_oPimUserInfoParameters.get(PimUserInfoParameter.JNDI_LDAP_TRY_ANONYMOUS_FALLBACK);
        if ((tryAnonymous != null) && (tryAnonymous.equalsIgnoreCase("false"))) {
            return false;
        } else {
            // true by default.
            return true;
        }
    }

    // Static Debug setting
    public static boolean DEBUG = false;

}
