/*
 * Base for JNDI item lists that keeps one cursor, index, starting at 0. The first, next, previous
 * and last helpers move the cursor and return it, and subclasses pass the result to their lookup
 * by position.
 */
package com.lorrono.pim.jndi;

import com.lorrono.pim.exceptions.PimException;
import com.lorrono.pim.interfaces.PimItem;
import com.lorrono.pim.interfaces.PimItems;

public abstract class JndiPimItems implements PimItems {

    private int index = 0;

    // Getter methods, for convienience
    protected int getNextIndex() {
        // There is no upper-bound check here, so the caller's lookup must reject an index at or
        // beyond getCount.
        this.index = index + 1;
        return this.index;
    }

    protected int getLastIndex() throws JndiPimException {
        try {
            // With zero items this sets the cursor to -1. Any exception from getCount is wrapped
            // in a JndiPimException.
            this.index = getCount() - 1;
            return this.index;
        } catch (Exception ex) {
            throw new JndiPimException(ex);
        }
    }

    protected int getPreviousIndex() {
        this.index = index - 1;
        // The cursor never goes below -1: from 0 it becomes -1, and from -1 it stays at -1.
        if (this.index < 0) {
            this.index = -1;
        }
        return this.index;
    }

    protected int getFirstIndex() {
        this.index = 0;
        return this.index;
    }

    // PimItems methods
    public abstract int getCount() throws PimException;

    public abstract PimItem getItem(int i) throws PimException;

    public abstract PimItem getItem(String s) throws PimException;

    public abstract PimItem addItem() throws PimException;

    public abstract void delete() throws PimException;

    public abstract PimItem getFirstItem() throws PimException;

    public abstract PimItem getNextItem() throws PimException;

    public abstract PimItem getLastItem() throws PimException;

    public abstract PimItem getPreviousItem() throws PimException;


}
