/*
 * Presents a distribution list's members as an address-entry list, built from a vector of member
 * DN strings and the session. Position lookups turn the DN at an index into a new
 * JndiPimAddressEntryItem. First, next, previous and last move the cursor inherited from
 * JndiPimItems and then look up that position. The generic PimItem methods call the message-item
 * methods, which call the address-entry methods, so all three views share one cursor and one
 * lookup. Adding, deleting, sorting and ordering are accepted but do nothing.
 */
package com.lorrono.pim.jndi;

import com.lorrono.pim.PimFieldType;
import com.lorrono.pim.PimSortType;
import com.lorrono.pim.exceptions.PimException;
import com.lorrono.pim.interfaces.PimAddressEntryItem;
import com.lorrono.pim.interfaces.PimAddressEntryItemFilter;
import com.lorrono.pim.interfaces.PimAddressEntryItems;
import com.lorrono.pim.interfaces.PimItem;
import com.lorrono.pim.interfaces.PimMessageItem;
import com.lorrono.pim.interfaces.PimMessageItemFilter;

import java.util.Vector;

public class JndiPimDistListAddressEntryItems extends JndiPimMessageItems
        implements PimAddressEntryItems {

    // Member Variables
    private Vector m_vMemberDnVector = new Vector();

    /**
     * A null member list leaves the empty vector in place, so getCount returns 0 and every lookup
     * returns null instead of failing. A non-null vector is kept by reference, not copied, so
     * later changes made by the caller show up here.
     */
    public JndiPimDistListAddressEntryItems(Vector p_vMemberDnVector,
                                            JndiPimSession p_PimSession) {
        super(p_PimSession);

        if (p_vMemberDnVector != null) {
            this.m_vMemberDnVector = p_vMemberDnVector;
        }
    }

    // Methods
    public PimAddressEntryItemFilter getAddressEntryItemFilter() throws
            PimException {
        // No filter is offered, and getMessageItemFilter passes this same null on.
        return null;
    }

    public int getCount() throws PimException {
        return this.m_vMemberDnVector.size();
    }

    // Methods
    public PimAddressEntryItem getAddressEntryItem(int iItem) throws
            PimException {
        // Each element must be a DN string. With three members, index 2 yields the third DN, while
        // -1 or 3 returns null.
        if (iItem >= 0 && iItem < getCount()) {
            return new JndiPimAddressEntryItem(
                    (String) this.m_vMemberDnVector.elementAt(iItem),
                    getPimSession());
        } else {
            return null;
        }
    }

    public PimAddressEntryItem getAddressEntryItem(String szID) throws
            PimException {
        // The ID is passed straight on as a DN without being checked against the member list, so
        // any non-null string yields an entry.
        if (szID != null) {
            return new JndiPimAddressEntryItem(szID, getPimSession());
        } else {
            return null;
        }
    }

    /**
     * Resets the shared cursor to 0, so a following getNextAddressEntryItem returns index 1.
     */
    public PimAddressEntryItem getFirstAddressEntryItem() throws PimException {
        return getAddressEntryItem(getFirstIndex());
    }

    public PimAddressEntryItem getPreviousAddressEntryItem() throws
            PimException {
        // From index 0 the cursor drops to -1, which returns null. Repeated calls stay at -1, so a
        // later next lands on 0 again.
        return getAddressEntryItem(getPreviousIndex());
    }

    public PimAddressEntryItem getLastAddressEntryItem() throws PimException {
        // Moves the cursor to count minus one, so an empty list gives -1 and therefore null.
        return getAddressEntryItem(getLastIndex());
    }

    /**
     * The cursor advances even past the end. With two members, first, next, next gives indexes 0,
     * 1 and 2, and the last of these returns null; further calls keep climbing.
     */
    public PimAddressEntryItem getNextAddressEntryItem() throws PimException {
        return getAddressEntryItem(getNextIndex());
    }

    //Write-Only
    public void delete() throws PimException {
        // Ignored?
    }

    public void sort(PimSortType pimSortType) throws PimException {
        // Ignored?
    }

    public void addAddressEntryItem(PimAddressEntryItem pimAddressEntryItem) throws
            PimException {
        // Ignored?
    }

    public void setOrderBy(PimFieldType[] orderByPimFieldTypeArray) {
        // Ignored?
    }

    /**
     * Adding is not supported here, and addItem and addMessageItem end up here and also return
     * null.
     */
    public PimAddressEntryItem addAddressEntryItem() throws PimException {
        return null;
    }

    // Generic Methods
    public PimItem getFirstItem() throws PimException {
        return getFirstMessageItem();
    }

    public PimItem getPreviousItem() throws PimException {
        return getPreviousMessageItem();
    }

    public PimItem getLastItem() throws PimException {
        return getLastMessageItem();
    }

    public PimItem getNextItem() throws PimException {
        return getNextMessageItem();
    }


    public PimItem getItem(int i) throws PimException {
        return getMessageItem(i);
    }

    public PimItem getItem(String s) throws PimException {
        return getMessageItem(s);
    }


    public PimItem addItem() throws PimException {
        return addMessageItem();
    }


    // Message Item Methods
    public PimMessageItem getFirstMessageItem() throws PimException {
        return getFirstAddressEntryItem();
    }

    public PimMessageItem getPreviousMessageItem() throws PimException {
        return this.getPreviousAddressEntryItem();
    }

    public PimMessageItem getLastMessageItem() throws PimException {
        return getLastAddressEntryItem();
    }

    public PimMessageItem getNextMessageItem() throws PimException {
        return getNextAddressEntryItem();
    }

    public PimMessageItem addMessageItem() throws PimException {
        return addAddressEntryItem();
    }

    public PimMessageItem getMessageItem(int i) throws PimException {
        return getAddressEntryItem(i);
    }

    public PimMessageItem getMessageItem(String s) throws PimException {
        return getAddressEntryItem(s);
    }

    public PimMessageItemFilter getMessageItemFilter() throws PimException {
        return getAddressEntryItemFilter();
    }

}
