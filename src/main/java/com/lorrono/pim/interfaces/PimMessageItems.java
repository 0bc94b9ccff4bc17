/*
 * Narrows the cursors and lookups of PimItems to message items and adds a filter and a sort
 * direction.
 */
package com.lorrono.pim.interfaces;

import com.lorrono.pim.PimSortType;
import com.lorrono.pim.exceptions.PimException;

/**
* PimMessageItems
*/
public interface PimMessageItems extends PimItems
{
    PimMessageItem getPreviousMessageItem() throws PimException;

    PimMessageItem getLastMessageItem() throws PimException;

    PimMessageItem getNextMessageItem() throws PimException;

    PimMessageItem getFirstMessageItem() throws PimException;

    PimMessageItem addMessageItem() throws PimException;

    PimMessageItem getMessageItem(String s) throws PimException;

    PimMessageItem getMessageItem(int i) throws PimException;

    PimMessageItemFilter getMessageItemFilter() throws PimException;

    /**
     * In testOrder, DESCENDING on email alone gives the five entries in the exact reverse of the
     * ascending email and last name order.
     */
    void sort(PimSortType pimSortType) throws PimException;
}
