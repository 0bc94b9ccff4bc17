/*
 * Describes one directory entry as a message item with person and address fields, each read and
 * written through a getter and setter pair that may throw PimException. An entry can also stand
 * for a group: getMembers gives its members as another PimAddressEntryItems, which
 * PimContainerTest walks like any search result. testFieldsOfEachServerType reads every getter
 * here for one entry of each server type.
 */
package com.lorrono.pim.interfaces;

import com.lorrono.pim.PimBusyStatusType;
import com.lorrono.pim.exceptions.PimException;
import java.util.Date;

/**
* PimAddressEntryItem
*/
public interface PimAddressEntryItem extends PimMessageItem
{
    /**
     * Returns a PimBusyStatusType for the span from startDate to endDate; that enum's only
     * constant is UNKNOWN.
     */
    PimBusyStatusType getBusyStatusType(Date startDate, Date endDate, int intervalSec) throws PimException;

    /**
     * PimContainerTest expects the members for the Engineering and Sales entries, and null for the
     * plain entry hello rather than an empty collection.
     */
    PimAddressEntryItems getMembers() throws PimException;

    /**
     * PimContainerTest expects the container from PimFactory to answer this with a PimException of
     * code 12.
     */
    PimAddressEntryItems addMembers() throws PimException;

    String getEmailAddress() throws PimException;

    void setEmailAddress(String value) throws PimException;

    /**
     * PimContainerTest reads this on the result of getCurrentUser to tell which entry is logged
     * on.
     */
    String getLastName() throws PimException;

    void setLastName(String value) throws PimException;

    String getFirstName() throws PimException;

    void setFirstName(String value) throws PimException;

    String getAlternateFullName() throws PimException;

    void setAlternateFullName(String value) throws PimException;

    String getHomeCountry() throws PimException;

    void setHomeCountry(String value) throws PimException;

    String getHomeState() throws PimException;

    void setHomeState(String value) throws PimException;

    String getHomeZip() throws PimException;

    void setHomeZip(String value) throws PimException;

    String getHomeCity() throws PimException;

    void setHomeCity(String value) throws PimException;

    String getHomeStreet() throws PimException;

    void setHomeStreet(String value) throws PimException;

    String getBusinessCountry() throws PimException;

    void setBusinessCountry(String value) throws PimException;

    String getBusinessState() throws PimException;

    void setBusinessState(String value) throws PimException;

    String getBusinessZip() throws PimException;

    void setBusinessZip(String value) throws PimException;

    String getBusinessCity() throws PimException;

    void setBusinessCity(String value) throws PimException;

    String getBusinessStreet() throws PimException;

    void setBusinessStreet(String value) throws PimException;

    /**
     * Both server types fill this, and testFieldsOfEachServerType checks it with the rest.
     */
    String getCompanyName() throws PimException;

    void setCompanyName(String value) throws PimException;

    String getTitle() throws PimException;

    void setTitle(String value) throws PimException;

    String getBusinessTelephoneNumber() throws PimException;

    void setBusinessTelephoneNumber(String value) throws PimException;

    String getHomeTelephoneNumber() throws PimException;

    void setHomeTelephoneNumber(String value) throws PimException;

    String getMobileTelephoneNumber() throws PimException;

    void setMobileTelephoneNumber(String value) throws PimException;

    String getBusinessFaxNumber() throws PimException;

    void setBusinessFaxNumber(String value) throws PimException;
}
