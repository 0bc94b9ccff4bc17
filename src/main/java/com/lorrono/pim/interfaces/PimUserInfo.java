/*
 * Collects the settings a container logs on with, either by parameter or through named setters.
 */
package com.lorrono.pim.interfaces;

import com.lorrono.pim.PimUserInfoParameter;

/**
* PimUserInfo
*/
public interface PimUserInfo
{
    void addField(String fieldName, String value);

    void set(PimUserInfoParameter pimUserInfoParameter, String value);

    void set(PimUserInfoParameter pimUserInfoParameter, PimUserInfoParameter pimUserInfoParameterValue);

    /**
     * A PimServerType value reaches this overload, since it matches neither of the other two.
     */
    void set(PimUserInfoParameter pimUserInfoParameter, Object parameterValue);

    void setDomain(String domain);

    void setMailBox(String mailBox);

    void setOcxhostLocation(String ocxHostLocation);

    /**
     * The tests expect this to override a password already set through JNDI_LDAP_PASSWORD.
     */
    void setPassword(String password);

    void setServer(String server);

    void setUserName(String userName);

    void setUtilityLocation(String utilityLocation);
}
