/*
 * Lists the address-book entries that match an address-entry filter. It runs one LDAP subtree
 * search under the session's address book base and caches the full DN of each hit. The filter is
 * created once in the constructor and then shared, and every call to getAddressEntryItemFilter
 * clears m_bInitialized, so the next count or item access repeats the search with the filter as it
 * then stands. Results are sorted by the server through a non-critical sort control: the key comes
 * from setOrderBy, else from the filter's fields, else from last name, in the direction set by
 * sort. Items are built on demand from a cached DN and the session, and the generic item and
 * message-item methods all route to the address-entry methods.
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
import com.lorrono.pim.jndi.util.JndiPimAddressEntryItemField;
import com.sun.jndi.ldap.ctl.SortControl;
import com.sun.jndi.ldap.ctl.SortKey;

import java.util.Vector;

import javax.naming.NameClassPair;
import javax.naming.NamingEnumeration;
import javax.naming.directory.SearchControls;
import javax.naming.ldap.Control;
import javax.naming.ldap.LdapContext;

/**
* JndiPimAddressEntryItems
*/

public class JndiPimAddressEntryItems extends JndiPimMessageItems implements PimAddressEntryItems
{    	
	/**
	* @param: m_oPimAddressEntryItemFilter - JndiPimAddressEntryItemFilter
	* @supplierCardinality: 1 
	 */
    private JndiPimAddressEntryItemFilter m_oPimAddressEntryItemFilter;

	/**
	* m_oPimSortType - PimSortType
	* @supplierCardinality: 1 
	 */
    private PimSortType m_oPimSortType = PimSortType.ASCENDING;
    
    /**
     * Holds the enumeration from the latest search; initializeNamingEnumeration reads it to the
     * end, so it is spent once m_vDN is filled.
     */
    private NamingEnumeration m_oNamingEnumeration;
    
	/**
	* @param: m_vDN - Vector
	* @supplierCardinality: 1 
	 */
    private Vector m_vDN = new Vector();

	/**
	* @param: m_bInitialized - boolean
	* @supplierCardinality: 1 
	 */
    private boolean m_bInitialized = false;
    
    /**
     * Null until setOrderBy gets a non-null array, and setOrderBy cannot clear it again
     * afterwards.
     */
    private PimFieldType[] m_oOrderBy;

    public JndiPimAddressEntryItems(JndiPimSession pimSession)
    throws JndiPimException
    {
        super(pimSession);
        
        try
        {
            // Builds the shared filter up front, which reads the session's field mapping; any
            // failure here, checked or not, is wrapped in a JndiPimException.
            getAddressEntryItemFilter();
        }
        catch (Exception e)
        {
            throw new JndiPimException(e);
        }
    }
    
    /**
	* Not supported; returns null
	*/
	public PimAddressEntryItem addAddressEntryItem()
	throws PimException
	{
        return null;
    }
    
    /**
     * Accepts the item and does nothing with it; nothing is written to the directory.
     */
    public void addAddressEntryItem(PimAddressEntryItem pimAddressEntryItem)
	throws PimException
    {
        
    }
    
    /**
	* Add an Order by clause to the query.
	* 
	* @param: an Array of field names
	*/
    public void setOrderBy(PimFieldType[] pimFieldType)
    {
        // A null array is ignored, so an earlier ordering stays in place. A new order is used only
        // at the next search, which runs only once m_bInitialized is false.
        if (pimFieldType != null)
        {
            m_oOrderBy = pimFieldType;
        }
    }
    
    /** 
	* Not supported; does nothing
	*/
	public void delete()
    throws PimException
    {
        
    }
    
    /**
	* Gets the AddressEntryItemFilter; the next access runs the search again
	* 
	* @return: a JndiPimAddressEntryItemFilter
	*/
    public PimAddressEntryItemFilter getAddressEntryItemFilter() throws PimException
    {
        // Clearing the flag here means any caller that fetches the filter, and may then change it,
        // forces a new search. initializeNamingEnumeration also calls this method, and it sets the
        // flag back to true only at its own end.
        m_bInitialized = false;

        if (m_oPimAddressEntryItemFilter == null)
        {
            m_oPimAddressEntryItemFilter = new JndiPimAddressEntryItemFilter(getPimSession());
        }
        
        return m_oPimAddressEntryItemFilter;
	}
    
    /** 
	* Gets the count of of the items found
	* 
	* @return: number of items
	*/
    public int getCount()
    throws PimException
    {
        // Runs the search lazily, on first use after the filter was fetched.
        if (!m_bInitialized)
        {
            initializeNamingEnumeration();
        }

        return m_vDN.size();
    }
    
    /**
	* Gets the First AddressEntryItem
	* 
	* @return: a JndiPimAddressEntryItem
	*/
    public PimAddressEntryItem getFirstAddressEntryItem()
        throws PimException
    {
        // The index comes from the inherited cursor methods; getAddressEntryItem returns null for
        // any index outside 0..count-1.
        return getAddressEntryItem(getFirstIndex());
	}
    
    /**
	* Gets the Last JndiPimAddressEntryItem
	* 
	* @return: a JndiPimAddressEntryItem
	*/
	public PimAddressEntryItem getLastAddressEntryItem()
        throws PimException
    {
        return getAddressEntryItem(getLastIndex());
	}
    
    /**
	* Gets the Next AddressEntryItem
	* 
	* @return: a JndiPimAddressEntryItem
	*/
    public PimAddressEntryItem getNextAddressEntryItem()
        throws PimException
    {
        return getAddressEntryItem(getNextIndex());
    }
    
    /**
	* Gets the Previous AddressEntryItem
	* 
	* @return: a JndiPimAddressEntryItem
	*/
	public PimAddressEntryItem getPreviousAddressEntryItem()
        throws PimException
    {
        return getAddressEntryItem(getPreviousIndex());
    }

    /**
	* Sets the sort direction used by the search
    * @param: pimSortType ascending or descending
	*/
    public void sort(PimSortType pimSortType) throws PimException
    {
        // Stored as given and read by isAscending at the next search; results already loaded are
        // not re-sorted.
        m_oPimSortType = pimSortType;
    }
    
    // ********************
    // Helper functions
    // ********************
    
    public boolean isAscending()
    {
        // Any value other than ASCENDING gives a descending sort key.
        if (m_oPimSortType.equals(PimSortType.ASCENDING))
            return true;
        else
            return false; 
    }
    
    public void initializeNamingEnumeration() throws JndiPimException
    {
        try
        {
            String filterString = ((JndiPimAddressEntryItemFilter)getAddressEntryItemFilter()).getFilterString();
            
            Vector sortVector = new Vector();
            
            if (m_oOrderBy != null)
            {
                for (int sortItem = 0; sortItem < m_oOrderBy.length; sortItem++)
                {
                    PimFieldType pimFieldType = m_oOrderBy[sortItem];
                    
                    //look at the pimFieldType and determine the sort
                    JndiPimAddressEntryItemField pimAddressEntryItemField = getPimSession().getPimAddressEntryItemField();
                    // Only five field types map to attributes, and any other type adds nothing.
                    // For example, an array holding TITLE and then an unmapped type yields a
                    // vector with only the title attribute.
                    if (pimFieldType.equals(PimFieldType.FIRST_NAME))
                    {
                        sortVector.add(pimAddressEntryItemField.getFirstName().getAttributeId());
                    }
                    else if (pimFieldType.equals(PimFieldType.LAST_NAME))
                    {
                        sortVector.add(pimAddressEntryItemField.getLastName().getAttributeId());
                    }
                    else if (pimFieldType.equals(PimFieldType.EMAIL_ADDRESS))
                    {
                        sortVector.add(pimAddressEntryItemField.getEmailAddress().getAttributeId());
                    }
                    else if (pimFieldType.equals(PimFieldType.NAME))
                    {
                        sortVector.add(pimAddressEntryItemField.getDisplayName().getAttributeId());
                    }
                    else if (pimFieldType.equals(PimFieldType.TITLE))
                    {
                        sortVector.add(pimAddressEntryItemField.getTitle().getAttributeId());
                    }
                }
            }
            else
            {
                //fall back to the attributes the filter was built on
                sortVector = ((JndiPimAddressEntryItemFilter)getAddressEntryItemFilter()).getSortVector();
            }
            
            // Only element 0 becomes a key. If the filter got setLastName and then setFirstName
            // and no order-by was set, the key is the last-name attribute. An empty vector also
            // falls back to last name.
            SortKey[] sortKey = new SortKey[1];
            if (sortVector.size() > 0)
            {
                //only the first sort attribute is used
                sortKey[0] = new SortKey((String)sortVector.elementAt(0), isAscending(), null);
            }
            else
            {
                sortKey[0] = new SortKey(getPimSession().getPimAddressEntryItemField().getLastName().
                    getAttributeId(), isAscending(), null);
            }

            LdapContext ctx = getPimSession().getLdapContext();
            // Attaches the sort to the session's shared context as a request control. Marking it
            // non-critical lets a server without sort support still answer the search.
            ctx.setRequestControls(new Control[] {new SortControl(sortKey, Control.NONCRITICAL)});

            SearchControls constraints = new SearchControls( );
            // Subtree scope matches entries at any depth below the base DN.
            constraints.setSearchScope(SearchControls.SUBTREE_SCOPE);
            
            String addressBaseDn = getPimSession().getAddressBookBaseDn();
                    
            // With no filter setters called, the filter string is just the base user-or-group
            // filter, so every such entry under the base is listed.
            m_oNamingEnumeration = ctx.search(addressBaseDn, filterString, constraints);

            // The list is cleared only after the search call succeeded. If reading the results
            // fails part-way, m_vDN holds a partial list, but the flag stays false, so the next
            // access searches again.
            m_vDN.clear();
            while(m_oNamingEnumeration.hasMore())
            {
                String dn = ((NameClassPair)m_oNamingEnumeration.next()).getName();
                // Search names are relative to the base, so the base is appended: "cn=a" found
                // under base "ou=b" becomes "cn=a, ou=b".
                dn = dn + ", " + addressBaseDn;
                m_vDN.add(dn);
            }
            
            // Set only after every result has been read into m_vDN.
            m_bInitialized = true;
        }
        catch (Exception e)
        {
            // Any failure, from the cast to the result reading, surfaces as a JndiPimException.
            throw new JndiPimException(e);
        }
    }

	public PimAddressEntryItem getAddressEntryItem(int itemNumber)
	throws PimException
	{
        if (!m_bInitialized)
        {
            initializeNamingEnumeration();
        }
        
        // getCount does not search again here, because the flag was just set. Indexes are
        // zero-based, so with 3 DNs, index 3 returns null.
        if (itemNumber >= 0 && itemNumber < getCount())
        {
            String dn = (String)m_vDN.get(itemNumber);
            
            // Builds a new item object on each call; items are not cached, only their DNs.
            return new JndiPimAddressEntryItem(dn, getPimSession());
        }
        
        return null;
	}
    	
	public PimAddressEntryItem getAddressEntryItem(String id)
	throws PimException
	{
        if (id != null)
        {
            // Uses the id directly as a DN, without searching or checking it against the filter.
            return new JndiPimAddressEntryItem(id, getPimSession());
        }

        return null;
    }

	public PimItem addItem()
	throws PimException
	{
		// Leads through addMessageItem to addAddressEntryItem(), which returns null, so adding
		// through this collection never creates an entry.
		return addMessageItem();
	}

	public PimMessageItem addMessageItem()
	throws PimException
	{
		return addAddressEntryItem();
	}
    
	public PimItem getFirstItem()
	throws PimException
	{
		return getFirstMessageItem();
	}

	public PimMessageItem getFirstMessageItem()
	throws PimException
	{
		return getFirstAddressEntryItem();
	}

	/**
	 * Like the other generic accessors below, this only narrows to the message-item and then the
	 * address-entry method, so the behaviour lives there.
	 */
	public PimItem getItem(String id)
	throws PimException
	{
		return getMessageItem(id);
	}

	public PimItem getItem(int itemNumber)
	throws PimException
	{
		return getMessageItem(itemNumber);
	}

	public PimItem getLastItem()
	throws PimException
	{
		return getLastMessageItem();
	}

	public PimMessageItem getMessageItem(int itemNumber)
	throws PimException
	{
		return getAddressEntryItem(itemNumber);
	}

	public PimMessageItem getMessageItem(String id)
	throws PimException
	{
		return getAddressEntryItem(id);
	}

	public PimMessageItemFilter getMessageItemFilter()
	throws PimException
	{
		return getAddressEntryItemFilter();
	}

	public PimMessageItem getLastMessageItem()
	throws PimException
	{
		return getLastAddressEntryItem();
	}

	public PimItem getNextItem()
	throws PimException
	{
		return getNextMessageItem();
	}

	public PimMessageItem getNextMessageItem()
	throws PimException
	{
		return getNextAddressEntryItem();
	}

	public PimItem getPreviousItem()
	throws PimException
	{
		return getPreviousMessageItem();
	}

	public PimMessageItem getPreviousMessageItem()
	throws PimException
	{
		return getPreviousAddressEntryItem();
	}
}
