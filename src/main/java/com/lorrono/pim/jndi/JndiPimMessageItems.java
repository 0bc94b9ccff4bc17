/*
 * Abstract base for JNDI message item lists. It inherits the cursor from JndiPimItems and keeps
 * its own session reference. It declares the message-typed navigation, lookup, add, filter and
 * sort methods that concrete lists, such as the distribution-list members, implement.
 */
package com.lorrono.pim.jndi;

import com.lorrono.pim.PimSortType;
import com.lorrono.pim.exceptions.PimException;
import com.lorrono.pim.interfaces.PimMessageItem;
import com.lorrono.pim.interfaces.PimMessageItemFilter;
import com.lorrono.pim.interfaces.PimMessageItems;

public abstract class JndiPimMessageItems extends JndiPimItems implements PimMessageItems {

    /**
     * The implicit superclass constructor starts the cursor at 0. The session is stored here
     * because JndiPimItems holds none.
     */
    public JndiPimMessageItems (JndiPimSession pimSession) {
        this.m_oPimSession = pimSession;
    }
    // Member variables
    private JndiPimSession m_oPimSession;

    // Getter methods, for convienience
    public JndiPimSession getPimSession() {
        return this.m_oPimSession;
    }

    // PimItems methods
    public abstract PimMessageItem getPreviousMessageItem() throws PimException;

    public abstract PimMessageItem getLastMessageItem() throws PimException;

    public abstract PimMessageItem getNextMessageItem() throws PimException;

    public abstract PimMessageItem getFirstMessageItem() throws PimException;

    public abstract PimMessageItem addMessageItem() throws PimException;

    public abstract PimMessageItem getMessageItem(String s) throws PimException;

    public abstract PimMessageItem getMessageItem(int i) throws PimException;

    public abstract PimMessageItemFilter getMessageItemFilter() throws PimException;

    public abstract void sort(PimSortType pimSortType) throws PimException;

}
