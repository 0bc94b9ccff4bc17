/*
 * Lists the conditions a filter over address entries can hold, one setter per field, joined by the
 * operand that PimFilter sets.
 */
package com.lorrono.pim.interfaces;

import com.lorrono.pim.exceptions.PimException;

/**
* PimAddressEntryItemFilter
*/
public interface PimAddressEntryItemFilter extends PimMessageItemFilter
{
    void setBusinessCity(String value) throws PimException;

    void setBusinessCountry(String value) throws PimException;

    void setBusinessFaxNumber(String value) throws PimException;

    void setBusinessState(String value) throws PimException;

    void setBusinessStreet(String value) throws PimException;

    void setBusinessTelephoneNumber(String value) throws PimException;

    void setBusinessZip(String value) throws PimException;

    void setCompanyName(String value) throws PimException;

    void setEmailAddress(String value) throws PimException;

    /**
     * PimContainerTest sets first and last name through separate getAddressEntryItemFilter calls
     * and expects both conditions to act on the next walk of the items.
     */
    void setFirstName(String value) throws PimException;

    void setAlternateFullName(String value) throws PimException;

    void setHomeCity(String value) throws PimException;

    void setHomeCountry(String value) throws PimException;

    void setHomeState(String value) throws PimException;

    void setHomeStreet(String value) throws PimException;

    void setHomeTelephoneNumber(String value) throws PimException;

    void setHomeZip(String value) throws PimException;

    /**
     * A value of "*" is expected to match no entry, so it is not taken as a wildcard.
     */
    void setLastName(String value) throws PimException;

    void setMobileTelephoneNumber(String value) throws PimException;

    void setName(String value) throws PimException;

    /**
     * Unlike the other fields here, uid has no getter on PimAddressEntryItem.
     */
    void setUid(String value) throws PimException;

    void setTitle(String value) throws PimException;
}
