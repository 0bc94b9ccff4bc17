/*
 * Adds typed cursors, lookups, ordering and filtering to the message items of an address book.
 */
package com.lorrono.pim.interfaces;

import com.lorrono.pim.PimFieldType;
import com.lorrono.pim.exceptions.PimException;

/**
* PimAddressEntryItems
*/
public interface PimAddressEntryItems extends PimMessageItems
{
    PimAddressEntryItem addAddressEntryItem() throws PimException;

    void addAddressEntryItem(PimAddressEntryItem pimAddressEntryItem) throws PimException;

    /**
     * Takes the fields to order by, the first one leading; unlike its siblings it declares no
     * PimException.
     */
    void setOrderBy(PimFieldType[] pimFieldType);

    PimAddressEntryItemFilter getAddressEntryItemFilter() throws PimException;

    PimAddressEntryItem getFirstAddressEntryItem() throws PimException;

    PimAddressEntryItem getLastAddressEntryItem() throws PimException;

    PimAddressEntryItem getNextAddressEntryItem() throws PimException;

    PimAddressEntryItem getPreviousAddressEntryItem() throws PimException;

    /**
     * The index is zero-based in the tests: of five entries, 3 is the fourth and 5 gives null.
     */
    PimAddressEntryItem getAddressEntryItem(int i) throws PimException;

    PimAddressEntryItem getAddressEntryItem(String s) throws PimException;
}
