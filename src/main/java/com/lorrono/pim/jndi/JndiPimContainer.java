package com.lorrono.pim.jndi;

import com.lorrono.pim.PimFilterOperandType;
import com.lorrono.pim.PimFolderType;
import com.lorrono.pim.PimTimeZoneType;
import com.lorrono.pim.exceptions.PimException;
import com.lorrono.pim.interfaces.PimAddressBook;
import com.lorrono.pim.interfaces.PimAddressEntryItem;
import com.lorrono.pim.interfaces.PimAddressEntryItemFilter;
import com.lorrono.pim.interfaces.PimAddressEntryItems;
import com.lorrono.pim.interfaces.PimContainer;
import com.lorrono.pim.interfaces.PimFolder;
import com.lorrono.pim.interfaces.PimUserInfo;

/**
* JndiPimContainer
*
* @abstract: Container for JNDI access 
*/

public class JndiPimContainer implements PimContainer
{
	/**
	* @param: m_oPimUserInfo - JndiPimUserInfo
	* @supplierCardinality: 1 
	 */
  	private JndiPimUserInfo m_oPimUserInfo;

	/**
	* @param: m_oPimSession - JndiPimSession
	* @supplierCardinality: 1 
	 */
  	private JndiPimSession m_oPimSession;
      
	/**
	* @param: m_bLoggedOn - boolean
	* @supplierCardinality: 1 
	 */
    private boolean m_bLoggedOn = false;
    
	/**
    * Adds an instance of UserInfo to the container
	*/
    public PimUserInfo addUserInfo()
    throws PimException
    {
    	// Replaces any earlier user info. logon reads it when it builds the session.
    	m_oPimUserInfo = new JndiPimUserInfo();
        return m_oPimUserInfo;
    }

    /**
     * Requires a prior logon, because the folder lookup goes through the session. It reuses the
     * address book's shared filter, so criteria added earlier stay in the query.
     */
    public PimAddressEntryItem getCurrentUser()
    throws PimException
    {
        PimAddressBook book = (PimAddressBook) getFolder(PimFolderType.GLOBAL_ADDRESS_BOOK);
        PimAddressEntryItems items = book.getAddressEntryItems();
        PimAddressEntryItemFilter filter = items.getAddressEntryItemFilter();

        // the value of the first RDN of the user name is used as uid
        String userDn = m_oPimUserInfo.getJndiLdapUserName();
        // "uid=jdoe,ou=people" gives "jdoe". Without a comma after the "=", the rest of the string
        // is used; without any "=", the whole name is used.
        int pos = userDn.indexOf("=");
        if(pos != -1)
        {
                int end = userDn.indexOf(",");
                userDn = end > pos ? userDn.substring(pos + 1, end) : userDn.substring(pos + 1);
        }
        
        filter.setOperand(PimFilterOperandType.OPEN);
        filter.setUid(userDn);
        // CLOSE is the operand left in force, so the criteria are joined with "&" when the filter
        // string is built.
        filter.setOperand(PimFilterOperandType.CLOSE);
        
        // Null when no entry matches.
        return items.getFirstAddressEntryItem();
    }
    
    public PimFolder getFolder(PimFolderType pimFolderType)
    throws PimException
    {
       return(getFolder(pimFolderType, null));
    }
    public PimFolder getFolder(String folderName)
    throws PimException
    {
  		//not supported
        return null;
    }
    
	/**
    * Gets an instance of a folder
    */
    public PimFolder getFolder(PimFolderType pimFolderType, String folderName)
    throws PimException
    {
        // Only the global address book is served; every other folder type gives null.
        if (pimFolderType.equals(PimFolderType.GLOBAL_ADDRESS_BOOK))
        {
            return m_oPimSession.getGlobalAddressBook();
        }
        
      	return null;
    }

	/**
    * Not supported; does nothing.
	*/
    public void logoff()
    throws PimException
    {
    }
    
    /**
    * Logs this container into the LDAP server. A user info must
    * be added before calling this.
    */
    public void logon()
    throws PimException
    {
        try
        {
        	// logon requires addUserInfo to have been called first.
        	if (m_oPimUserInfo == null)
            {
				throw new JndiPimException(2L);
            }

            if (m_bLoggedOn)
            {
                logoff();
            }

			// Each logon builds a fresh session from the current user info and replaces the old
			// one.
			m_oPimSession = new JndiPimSession(m_oPimUserInfo);
            m_oPimSession.logon();
            m_bLoggedOn = true;
        }
        catch (Exception e)
        {
            throw new JndiPimException(e);
        }
    }

 	/**
    * Set the time zone for the container
    */
    public void setTimeZone(PimTimeZoneType pimTimeZoneType)
    throws PimException
    {
      	//not supported
    }
    
    public PimFolder getRootFolder()
    throws PimException
    {
        //not supported
        return null;
    }

    public PimFolder getPublicRootFolder()
    throws PimException
    {
        return null;
    }
}
