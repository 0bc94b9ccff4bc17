package com.lorrono.pim.jndi;

import com.lorrono.pim.PimFilterOperandType;
import com.lorrono.pim.exceptions.PimException;
import com.lorrono.pim.interfaces.PimAddressEntryItemFilter;
import com.lorrono.pim.interfaces.PimFieldItems;
import com.lorrono.pim.jndi.util.JndiPimAddressEntryItemField;

import java.util.Vector;

/**
* JndiPimAddressEntryItemFilter
*
* @abstract: The filter class for the address entry items
*/

public class JndiPimAddressEntryItemFilter extends JndiPimMessageItemFilter implements PimAddressEntryItemFilter
{
    //Variable definitons
	/**
	* @param: m_szBaseFilterString - string - base filter string
	* @supplierCardinality: 1 
	 */
    private String m_szBaseFilterString = "";

	/**
	* m_oPimFilterOperandType - Enumeration
	* @supplierCardinality: 1 
	 */
    private PimFilterOperandType m_oPimFilterOperandType = PimFilterOperandType.OR;

	/**
	* @param: m_oFilterVector - Vector
	* @supplierCardinality: 1 
	 */
    private Vector m_oFilterVector = new Vector();

	/**
	* @param: m_oSortVector - Vector
	* @supplierCardinality: 1 
	 */
    private Vector m_oSortVector = new Vector();

	/**
	* @param: m_oPimAddressEntryItemField - field mapping encapsulating the Ldap attribute information
	* @supplierCardinality: 1 
	 */
    private JndiPimAddressEntryItemField m_oPimAddressEntryItemField;

	/**
	* @param: m_oPimSession - JndiPimSession holding all session specific information
	* @supplierCardinality: 1 
	 */
    private JndiPimSession m_oPimSession;
    
    /**
     * Builds the base filter once from the session's field mapping, so the mapping must already be
     * set on the session. Later changes to the mapping are not seen by this filter.
     */
    public JndiPimAddressEntryItemFilter(JndiPimSession pimSession)
    {
        m_oPimSession = pimSession;
        m_oPimAddressEntryItemField = m_oPimSession.getPimAddressEntryItemField();
        
        // Matches entries whose object class is either the user or the group value. With attribute
        // "oc", user "U" and group "G" this gives "(|(oc=U)(oc=G))".
        m_szBaseFilterString = "(|(" + m_oPimAddressEntryItemField.getObjectClass().getAttributeId() + "=" +
        m_oPimAddressEntryItemField.getUser() + ")(" + m_oPimAddressEntryItemField.getObjectClass().getAttributeId() +
        "=" + m_oPimAddressEntryItemField.getGroup() + "))";
    }
    
    /**
    * Escapes the characters that have a special meaning in LDAP search filters
    */
    private static String escapeFilterValue(String value)
    {
        // A null value stays null, and the setters concatenate it, so it reaches the filter as the
        // text "null".
        if (value == null)
        {
            return null;
        }
        
        // This is a single pass over the input, so backslashes added here are never escaped a
        // second time. "a*(b)" becomes "a\2a\28b\29".
        StringBuffer escaped = new StringBuffer();
        for (int i = 0; i < value.length(); i++)
        {
            char c = value.charAt(i);
            switch (c)
            {
                // The backslash is escaped as well, because otherwise it would be read as the
                // start of a hex escape in the filter.
                case '\\':
                    escaped.append("\\5c");
                    break;
                case '*':
                    escaped.append("\\2a");
                    break;
                case '(':
                    escaped.append("\\28");
                    break;
                case ')':
                    escaped.append("\\29");
                    break;
                case '\0':
                    escaped.append("\\00");
                    break;
                // All other characters, including non-ASCII ones, are copied unchanged.
                default:
                    escaped.append(c);
            }
        }
        return escaped.toString();
    }
    
    /**
    * Gets the filter string that is needed for the jndi filters
    *
    */
    public String getFilterString()
    {
        StringBuffer strb = new StringBuffer();
        
        // With no criteria added, the base filter is returned alone, so the search matches every
        // user and group entry under the base.
        if (m_oFilterVector.size() > 0)
        {
            // Criteria are always ANDed with the base filter. With base B and criteria F1 and F2,
            // the result is "(&B(|F1F2))" for OR and "(&B(&F1F2))" otherwise.
            strb.append("(&").append(m_szBaseFilterString).append("(");
            
            // Only OR gives an or-list; every other operand type, including OPEN and CLOSE, gives
            // an and-list. The operand in force when this runs applies to all criteria, not only
            // to those added after it was set.
            if (m_oPimFilterOperandType.equals(PimFilterOperandType.OR))
            {
                strb.append("|");
            }
            else
            {
                strb.append("&");
            }
            
            // Terms appear in the order the setters were called. A setter called twice adds a
            // second, separate term.
            for (int filterItem = 0; filterItem < m_oFilterVector.size(); filterItem++)
            {
                strb.append(m_oFilterVector.elementAt(filterItem));
            }
            
            // Closes the operand group and then the outer AND.
            strb.append("))");
            return strb.toString();
        }
        else
        {
            return m_szBaseFilterString;
        }
    }
    
    /**
    * Gets the m_oSortVector
    *
    */
    public Vector getSortVector()
    {
        // Returns the field itself rather than a copy, so callers see later additions.
        return m_oSortVector;
    }
    
    /**
    * Gets the filter's field items
    *
    */
    public PimFieldItems getFieldItems()
        throws PimException
    {
        // Always null; this filter does not provide field items.
        return null;
    }

    /**
    * Adds a prefix filter on the business city attribute
    * @param value string to filter on
    */
	public void setBusinessCity(String value)
	throws PimException
	{
        // Each setter appends a prefix match, the value followed by "*", and never replaces or
        // removes an earlier term. "Jo" gives "(attr=Jo*)". An empty value gives "(attr=*)", which
        // matches any entry that has the attribute.
        m_oFilterVector.add("(" + m_oPimAddressEntryItemField.getBusinessCity().getAttributeId() + "=" +
                escapeFilterValue(value) + "*)");
                
        // Also records the attribute as a sort candidate. Only the first recorded attribute is
        // used, and only when no explicit order is set on the items.
        m_oSortVector.add(m_oPimAddressEntryItemField.getBusinessCity().getAttributeId());
    }

	/**
    * Adds a prefix filter on the business country attribute
    * @param value string to filter on
    */
    public void setBusinessCountry(String value)
        throws PimException
    {
        m_oFilterVector.add("(" + m_oPimAddressEntryItemField.getBusinessCountry().getAttributeId() + "=" +
                escapeFilterValue(value) + "*)");
        
        m_oSortVector.add(m_oPimAddressEntryItemField.getBusinessCountry().getAttributeId());
    }

	/**
    * Adds a prefix filter on the business fax number attribute
    * @param value string to filter on
    */
    public void setBusinessFaxNumber(String value)
        throws PimException
    {
        m_oFilterVector.add("(" + m_oPimAddressEntryItemField.getBusinessFaxNumber().getAttributeId() + "=" +
            escapeFilterValue(value) + "*)");
        
        m_oSortVector.add(m_oPimAddressEntryItemField.getBusinessFaxNumber().getAttributeId());
    }

	/**
    * Adds a prefix filter on the business state attribute
    * @param value string to filter on
    */
    public void setBusinessState(String value)
        throws PimException
    {
        m_oFilterVector.add("(" + m_oPimAddressEntryItemField.getBusinessState().getAttributeId() + "=" +
            escapeFilterValue(value) + "*)");
            
        m_oSortVector.add(m_oPimAddressEntryItemField.getBusinessState().getAttributeId());
    }

	/**
    * Adds a prefix filter on the business street attribute
    * @param value string to filter on
    */
    public void setBusinessStreet(String value)
        throws PimException
    {
        m_oFilterVector.add("(" + m_oPimAddressEntryItemField.getBusinessStreet().getAttributeId() + "=" +
            escapeFilterValue(value) + "*)");
        
        m_oSortVector.add(m_oPimAddressEntryItemField.getBusinessStreet().getAttributeId());
    }

	/**
    * Adds a prefix filter on the business telephone number attribute
    * @param value string to filter on
    */
    public void setBusinessTelephoneNumber(String value)
        throws PimException
    {
        m_oFilterVector.add("(" + m_oPimAddressEntryItemField.getBusinessTelephoneNumber().getAttributeId() + "=" +
                escapeFilterValue(value) + "*)");
        
        m_oSortVector.add(m_oPimAddressEntryItemField.getBusinessTelephoneNumber().getAttributeId());
    }

	/**
    * Adds a prefix filter on the business zip attribute
    * @param value string to filter on
    */
    public void setBusinessZip(String value)
        throws PimException
    {
        m_oFilterVector.add("(" + m_oPimAddressEntryItemField.getBusinessZip().getAttributeId() + "=" +
            escapeFilterValue(value) + "*)");
        
        m_oSortVector.add(m_oPimAddressEntryItemField.getBusinessZip().getAttributeId());
    }

	/**
    * Adds a prefix filter on the company name attribute
    * @param value string to filter on
    */
    public void setCompanyName(String value)
        throws PimException
    {
        m_oFilterVector.add("(" + m_oPimAddressEntryItemField.getCompanyName().getAttributeId() + "=" +
            escapeFilterValue(value) + "*)");
        
        m_oSortVector.add(m_oPimAddressEntryItemField.getCompanyName().getAttributeId());
    }

	/**
    * Adds a prefix filter on the email address attribute
    * @param value string to filter on
    */
    public void setEmailAddress(String value)
        throws PimException
    {
        m_oFilterVector.add("(" + m_oPimAddressEntryItemField.getEmailAddress().getAttributeId() + "=" +
                escapeFilterValue(value) + "*)");
        
        m_oSortVector.add(m_oPimAddressEntryItemField.getEmailAddress().getAttributeId());
    }

	/**
    * Adds a prefix filter on the first name attribute
    * @param value string to filter on
    */
    public void setFirstName(String value)
        throws PimException
    {
        m_oFilterVector.add("(" + m_oPimAddressEntryItemField.getFirstName().getAttributeId() + "=" +
                escapeFilterValue(value) + "*)");
        
        m_oSortVector.add(m_oPimAddressEntryItemField.getFirstName().getAttributeId());
    }

	/**
    * Not supported; does nothing
    */
    public void setAlternateFullName(String alternateFullName)
        throws PimException
    {
        // Not supported.
    }

	/**
    * Adds a prefix filter on the home city attribute
    * @param value string to filter on
    */
    public void setHomeCity(String value)
        throws PimException
    {
        m_oFilterVector.add("(" + m_oPimAddressEntryItemField.getHomeCity().getAttributeId() + "=" +
                escapeFilterValue(value) + "*)");
        
        m_oSortVector.add(m_oPimAddressEntryItemField.getHomeCity().getAttributeId());
    }

	/**
    * Adds a prefix filter on the home country attribute
    * @param value string to filter on
    */
    public void setHomeCountry(String value)
        throws PimException
    {
        m_oFilterVector.add("(" + m_oPimAddressEntryItemField.getHomeCountry().getAttributeId() + "=" +
            escapeFilterValue(value) + "*)");
        
        m_oSortVector.add(m_oPimAddressEntryItemField.getHomeCountry().getAttributeId());
    }

	/**
    * Adds a prefix filter on the home state attribute
    * @param value string to filter on
    */
    public void setHomeState(String value)
        throws PimException
    {
        m_oFilterVector.add("(" + m_oPimAddressEntryItemField.getHomeState().getAttributeId() + "=" +
            escapeFilterValue(value) + "*)");
        
        m_oSortVector.add(m_oPimAddressEntryItemField.getHomeState().getAttributeId());
    }

	/**
    * Adds a prefix filter on the home street attribute
    * @param value string to filter on
    */
    public void setHomeStreet(String value)
        throws PimException
    {
        m_oFilterVector.add("(" + m_oPimAddressEntryItemField.getHomeStreet().getAttributeId() + "=" +
            escapeFilterValue(value) + "*)");
        
        m_oSortVector.add(m_oPimAddressEntryItemField.getHomeStreet().getAttributeId());
    }

	/**
    * Adds a prefix filter on the home telephone number attribute
    * @param value string to filter on
    */
    public void setHomeTelephoneNumber(String value)
        throws PimException
    {
        m_oFilterVector.add("(" + m_oPimAddressEntryItemField.getHomeTelephoneNumber().getAttributeId() + "=" +
            escapeFilterValue(value) + "*)");
        
        m_oSortVector.add(m_oPimAddressEntryItemField.getHomeTelephoneNumber().getAttributeId());
    }

	/**
    * Adds a prefix filter on the home zip attribute
    * @param value string to filter on
    */
    public void setHomeZip(String value)
        throws PimException
    {
        m_oFilterVector.add("(" + m_oPimAddressEntryItemField.getHomeZip().getAttributeId() + "=" +
            escapeFilterValue(value) + "*)");
        
        m_oSortVector.add(m_oPimAddressEntryItemField.getHomeZip().getAttributeId());
    }

	/**
    * Adds a prefix filter on the last name attribute
    * @param value string to filter on
    */
    public void setLastName(String value)
        throws PimException
    {
        m_oFilterVector.add("(" + m_oPimAddressEntryItemField.getLastName().getAttributeId() + "=" +
                escapeFilterValue(value) + "*)");
        
        m_oSortVector.add(m_oPimAddressEntryItemField.getLastName().getAttributeId());
    }

	/**
    * Adds a prefix filter on the mobile telephone number attribute
    * @param value string to filter on
    */
    public void setMobileTelephoneNumber(String value)
        throws PimException
    {
        m_oFilterVector.add("(" + m_oPimAddressEntryItemField.getMobileTelephoneNumber().getAttributeId() + "=" +
            escapeFilterValue(value) + "*)");
        
        m_oSortVector.add(m_oPimAddressEntryItemField.getMobileTelephoneNumber().getAttributeId());
    }

	/**
    * Adds a prefix filter on the display name attribute
    * @param value string to filter on
    */
    public void setName(String value)
        throws PimException
    {
        m_oFilterVector.add("(" + m_oPimAddressEntryItemField.getDisplayName().getAttributeId() + "=" +
            escapeFilterValue(value) + "*)");
        
        m_oSortVector.add(m_oPimAddressEntryItemField.getDisplayName().getAttributeId());
    }

	/**
    * Adds a prefix filter on the uid attribute
    * @param value string to filter on
    */
    public void setUid(String value)
        throws PimException
    {
        m_oFilterVector.add("(" + m_oPimAddressEntryItemField.getUid().getAttributeId() + "=" +
            escapeFilterValue(value) + "*)");
        
        m_oSortVector.add(m_oPimAddressEntryItemField.getUid().getAttributeId());
    }

	/**
    * Sets the filter's operand type; OR gives an or-filter, anything else an and-filter
    */
    public void setOperand(PimFilterOperandType pimFilterOperandType)
    throws PimException
    {
        // A null operand is ignored, and the previous one, OR by default, is kept.
        if (pimFilterOperandType != null)
        {
            m_oPimFilterOperandType = pimFilterOperandType;
        }
    }

	/**
    * Adds a prefix filter on the title attribute
    * @param value string to filter on
    */
    public void setTitle(String value)
        throws PimException
    {
        m_oFilterVector.add("(" + m_oPimAddressEntryItemField.getTitle().getAttributeId() + "=" +
            escapeFilterValue(value) + "*)");
        
        m_oSortVector.add(m_oPimAddressEntryItemField.getTitle().getAttributeId());
    }
}
