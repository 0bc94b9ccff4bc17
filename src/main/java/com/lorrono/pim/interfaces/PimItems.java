/*
 * A collection of items with a count, lookups by index or ID, and one cursor that the first, next,
 * last and previous getters move.
 */
package com.lorrono.pim.interfaces;

import com.lorrono.pim.exceptions.PimException;

/**
* PimItems
*/
public interface PimItems
{
    int getCount() throws PimException;

    PimItem getItem(int i) throws PimException;

    PimItem getItem(String s) throws PimException;

    PimItem addItem() throws PimException;

    void delete() throws PimException;

    PimItem getFirstItem() throws PimException;

    PimItem getNextItem() throws PimException;

    PimItem getLastItem() throws PimException;

    PimItem getPreviousItem() throws PimException;
}
