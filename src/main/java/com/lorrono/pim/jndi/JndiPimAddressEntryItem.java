package com.lorrono.pim.jndi;

import com.lorrono.pim.PimBusyStatusType;
import com.lorrono.pim.exceptions.PimException;
import com.lorrono.pim.interfaces.PimAddressEntryItem;
import com.lorrono.pim.interfaces.PimAddressEntryItems;
import com.lorrono.pim.interfaces.PimFieldItems;
import com.lorrono.pim.interfaces.PimMessageItem;
import com.lorrono.pim.interfaces.PimRecipientItems;
import com.lorrono.pim.jndi.util.JndiPimAddressEntryItemField;

import java.util.Date;
import java.util.Vector;

import javax.naming.NamingEnumeration;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;

/**
 * Read-only view of one directory entry, addressed by its DN. All attributes are fetched once in
 * the constructor. Every getter reads that snapshot, so later changes on the server are not seen
 * by an existing instance. Setters, update, delete, send and forward change nothing, either here
 * or on the server.
 */
public class JndiPimAddressEntryItem extends JndiPimMessageItem implements PimAddressEntryItem {


    /**
     * DN given to the constructor. It doubles as the item ID returned by getID.
     */
    private String m_szDn = null;
   
    /**
     * Attributes of the entry as read at construction. Never refreshed and never written back.
     */
    private Attributes m_oAttributes = null;
   
    /**
     * Maps each logical field (email, first name, group, member and so on) to the directory
     * attribute id it is stored under. It comes from the session, so all entries of one session
     * share the same mapping.
     */
    private JndiPimAddressEntryItemField m_oPimAddressEntryItemField = null;

   
    /**
     * Performs one directory read per instance. Any failure, such as an unknown DN or a lost
     * connection, is wrapped in a JndiPimException, so no half-built item is returned to the
     * caller.
     */
    public JndiPimAddressEntryItem( String dn , JndiPimSession pimSession )
                                                                throws JndiPimException {
	    super( pimSession );

        try  {
	        // The DN must be stored before the lookup below, because the lookup reads it from the
	        // field.
	        this.m_szDn = dn;
            // getAttributes with a name only returns all attributes of the entry. This is what
            // lets every getter work without another server call.
            this.m_oAttributes = super.getPimSession().getLdapContext().getAttributes( this.m_szDn );
            this.m_oPimAddressEntryItemField = super.getPimSession().getPimAddressEntryItemField();
            
        } catch( Exception e ) {
            throw new JndiPimException( e );
        }
        
    }
    
    
    /**
     * Always null, so callers must handle a missing field collection.
     */
    public PimFieldItems getFieldItems() throws PimException  {
        // not supported
        return null;
    }

   /**
    *@return               the DN of this entry.
    */
    public String getID() throws PimException {
	    
	    // The ID is the DN exactly as passed in, not a value read from the entry.
	    try {
            return this.m_szDn;
	    } catch( Exception e ) {
	        throw new JndiPimException( e );
	    }
    }

   
   /**
    * Not implemented
    */
    public PimBusyStatusType getBusyStatusType( Date startDate ,  Date endDate ,  int intervalSec ) 
                                                                                                    throws JndiPimException {
        try {
            // not supported
            return null;

        } catch( Exception e ) {
	        return PimBusyStatusType.UNKNOWN;
	    }
    }


   /**
    * Not implemented
    */
    public void delete() throws PimException {
        // not supported
    }

   /**
    * Not implemented
    */
    public void delete( boolean setDeleted ) throws PimException {
        // not supported
    }

    /**
     * Nothing is written to the directory. There is also nothing to write, since all setters do
     * nothing.
     */
    public void update() throws PimException {
        // not supported
    }

	
   /**
    * Returns a <code>PimAddressEntryItem</code>'s email address.
    *@return               <code>String</code> that contains the
    *                      <code>PimAddressEntryItem</code>'s email address.
    *@see                  com.lorrono.pim.interfaces.PimAddressEntryItem
    */
    public String getEmailAddress() throws PimException {
	    // Empty string, not null, is returned when the attribute is absent or has no values. The
	    // other single-value getters below follow the same rule.
	    String szEmailAddress = "";
	    try {
	        // The attribute id is looked up through the field mapping, so renaming a directory
	        // attribute only needs a mapping change, not a change here.
	        Attribute oAttributeEmailAddress = this.m_oAttributes.get( this.m_oPimAddressEntryItemField.getEmailAddress().getAttributeId() );

	    	if ( oAttributeEmailAddress != null ) {
	            NamingEnumeration oNamingEnumeration = oAttributeEmailAddress.getAll();
	        
	            if ( oNamingEnumeration.hasMoreElements() ) {
	    	        // Only the first value is used. For an unordered multi-valued attribute, which
	    	        // value comes first is not fixed. A value that is not a String (for example
	    	        // binary data) fails the cast, and the ClassCastException is wrapped like any
	    	        // other error.
	    	        szEmailAddress = (String) oNamingEnumeration.nextElement();
	    	    }
	        }

        } catch( Exception e ) {
            throw new JndiPimException( e );
        }
        	
	    return szEmailAddress;
    }

   /**
    * Returns a <code>PimAddressEntryItem</code>'s last name.
    *@return               <code>String</code> that contains the <code>PimAddressEntryItem</code>'s
    *                      last name.
    *@see                  com.lorrono.pim.interfaces.PimAddressEntryItem
    */
    public String getLastName() throws PimException {
        // Same rule as getEmailAddress: first value of the mapped attribute, or empty string.
        String szLastName = "";
        
        try {
            Attribute oAttributeLastName = this.m_oAttributes.get( this.m_oPimAddressEntryItemField.getLastName().getAttributeId() );
            
            if (oAttributeLastName != null) {
                NamingEnumeration oNamingEnumeration = oAttributeLastName.getAll();
                
                if ( oNamingEnumeration.hasMoreElements() ) {
    		        szLastName = (String) oNamingEnumeration.nextElement();
                }
	        }
	
	    } catch( Exception e ) {
            throw new JndiPimException( e );
        }
        
	    return szLastName;
    }
    
    /**
    * Returns a <code>PimAddressEntryItem</code>'s first name.
    *@return               <code>String</code> that contains the <code>PimAddressEntryItem</code>'s
    *                      first name.
    *@see                  com.lorrono.pim.interfaces.PimAddressEntryItem
    */
    public String getFirstName() throws PimException {
        // Same rule as getEmailAddress: first value of the mapped attribute, or empty string.
        String szFirstName = "";
        
	    try {
	        Attribute oAttributeFirstName = this.m_oAttributes.get( this.m_oPimAddressEntryItemField.getFirstName().getAttributeId() );
            
            if (oAttributeFirstName != null) {
                NamingEnumeration oNamingEnumeration = oAttributeFirstName.getAll();
                
                if ( oNamingEnumeration.hasMoreElements() ) {
    		        szFirstName = (String) oNamingEnumeration.nextElement();
    		    }
    		}
        
        } catch( Exception e ) {
            throw new JndiPimException( e );
        }
        
        return szFirstName;
    }


   /**
    *@return               always an empty <code>String</code>.
    */
    public String getAlternateFullName() throws PimException {
        // not supported
        return "";
    }
    /**
    * Returns a <code>PimAddressEntryItem</code>'s name. If you require an
    * email address the method getEmailAddress should be used.
    *
    *@return               <code>String</code> that contains the <code>PimAddressItems's</code>
    *                      name.
    *@see                  com.lorrono.pim.interfaces.PimAddressEntryItem
    */
    public String getName() throws PimException {
    
    	// Uses the display-name mapping, not first and last name combined. Empty string when the
    	// attribute is absent.
    	String szName = "";
    	
    	try {
            Attribute oAttributeName = m_oAttributes.get( m_oPimAddressEntryItemField.getDisplayName().getAttributeId() );
    		
            if (oAttributeName != null) {
                NamingEnumeration oNamingEnumeration = oAttributeName.getAll();
		    
                if ( oNamingEnumeration.hasMoreElements() ) {
        		    szName = (String) oNamingEnumeration.nextElement();
    		    }
    		}
    	} catch( Exception e ) {
    	    throw new JndiPimException( e );
	    }
    	
    	return szName;
    }
   
   /**
    *@return              <code>PimAddressEntryItems</code> that contains the <code>PimAddressEntryItem</code>'s
    *                     members, or null if the entry is not a group or has no members.
    *@see                 com.lorrono.pim.interfaces.PimAddressEntryItem
    */ 
    public PimAddressEntryItems getMembers() throws PimException {
        
    	try {
    	    // An entry counts as a group only if one of its objectClass values equals the id
    	    // configured as the group field.
    	    Attribute oAttributeObjectClass = m_oAttributes.get( m_oPimAddressEntryItemField.getObjectClass().getAttributeId() );
    		
    		if (oAttributeObjectClass != null) {
    		    // Holds the object class value currently being compared. It is reset on each turn
    		    // of the loop.
    		    String szObjectClass = null;
    		    
                NamingEnumeration oNamingEnumeration = oAttributeObjectClass.getAll();
    		    
    		    while ( oNamingEnumeration.hasMoreElements() ) {
    		        szObjectClass = (String) oNamingEnumeration.nextElement();
    		        
    		        // A null value ends the scan early. Any object class values after it are not
    		        // checked, so the method then returns null.
    		        if (szObjectClass == null) {
    		            break;
    		        } else if ( szObjectClass.equals( m_oPimAddressEntryItemField.getGroup().getAttributeId() ) ) {
    		            Vector oMembersVector = null;
    		            
    		            // get members
    		            Attribute oAttributeMembers = this.m_oAttributes.get( m_oPimAddressEntryItemField.getMember().getAttributeId() );
    		            
    		            // Members are collected only when the member attribute exists on the
    		            // entry.
    		            if (oAttributeMembers != null) {
    		                oMembersVector = new Vector();

                            // Reusing the outer enumeration is harmless only because this branch
                            // always returns. If the outer loop were allowed to continue, it would
                            // walk member values instead of object classes.
                            oNamingEnumeration = oAttributeMembers.getAll();
                            
    		                while ( oNamingEnumeration.hasMoreElements() ) {
    			                // Values are kept as read, in server order, with no check for
    			                // duplicates.
    			                oMembersVector.add( (String) oNamingEnumeration.nextElement() );
    			            }

                            // A group whose member attribute is present but has no values gives an
                            // empty collection, not null.
                            return new JndiPimDistListAddressEntryItems( oMembersVector ,  super.getPimSession() );
    			        }

                        // A group without a member attribute returns null, the same result as a
                        // non-group. Callers cannot tell the two cases apart.
                        return null;
    		        }
    		    }

    		}

            // Reached when there is no objectClass attribute or no value matches the group id.
            return null;

    	} catch( Exception e ) {
    		throw new JndiPimException( e );
	    }
    }
    
   /**
    * Not supported; always throws.
    */ 
    public PimAddressEntryItems addMembers() throws PimException {
    	// Unlike the other unsupported methods, this one always throws instead of returning null
    	// or doing nothing.
    	throw new JndiPimException( 12L );
    }


    
   /**
    * Returns a <code>PimMessageItem</code>'s HomeCountry.
    *
    *@return               <code>String</code> that contains the
    *                      <code>PimMessageItem</code>'s HomeCountry. 
    *@see                  com.lorrono.pim.interfaces.PimMessageItem
    */
    public String getHomeCountry() throws PimException {
        // Same rule as getEmailAddress: first value of the mapped attribute, or empty string.
        String szHomeCountry = "";
        
        try {
            Attribute oAttributeHomeCountry = this.m_oAttributes.get( this.m_oPimAddressEntryItemField.getHomeCountry().getAttributeId() );
            
            if (oAttributeHomeCountry != null) {
                NamingEnumeration oNamingEnumeration = oAttributeHomeCountry.getAll();
                
                if ( oNamingEnumeration.hasMoreElements() ) {
                    szHomeCountry = (String) oNamingEnumeration.nextElement();
    		    }
    		}
    	} catch( Exception e ) {
                throw new JndiPimException( e );
    	}
    		
    	return szHomeCountry;
    }

   /**
    * Returns a <code>PimMessageItem</code>'s HomeState.
    *
    *@return               <code>String</code> that contains the
    *                      <code>PimMessageItem</code>'s HomeState. 
    *@see                  com.lorrono.pim.interfaces.PimMessageItem
    */
    public String getHomeState() throws PimException {
        // Same rule as getEmailAddress: first value of the mapped attribute, or empty string.
        String szHomeState = "";

        try {
            Attribute oAttributeHomeState = this.m_oAttributes.get( this.m_oPimAddressEntryItemField.getHomeState().getAttributeId() );
            
            if (oAttributeHomeState != null) {
                NamingEnumeration oNamingEnumeration = oAttributeHomeState.getAll();
                
                if ( oNamingEnumeration.hasMoreElements() ) {
        		    szHomeState = (String) oNamingEnumeration.nextElement();
        		}
    		}
	    } catch( Exception e ) {
            throw new JndiPimException( e );
	    }
    		
    	return szHomeState;
    }

   /**
    * Returns a <code>PimMessageItem</code>'s HomeZip.
    *
    *@return               <code>String</code> that contains the
    *                      <code>PimMessageItem</code>'s HomeZip. 
    *@see                  com.lorrono.pim.interfaces.PimMessageItem
    */
    public String getHomeZip() throws PimException {
        // Same rule as getEmailAddress: first value of the mapped attribute, or empty string.
        String szHomeZip = "";
        
        try {
            Attribute oAttributeHomeZip = this.m_oAttributes.get( this.m_oPimAddressEntryItemField.getHomeZip().getAttributeId() );
            
            if (oAttributeHomeZip != null) {
                NamingEnumeration oNamingEnumeration = oAttributeHomeZip.getAll();
                
                if ( oNamingEnumeration.hasMoreElements() ) {
                    szHomeZip = (String) oNamingEnumeration.nextElement();
		        }
        	}
        } catch( Exception e ) {
        	throw new JndiPimException( e );
        }
        
    	return szHomeZip;
    }

   /**
    * Returns a <code>PimMessageItem</code>'s HomeCity.
    *
    *@return               <code>String</code> that contains the
    *                      <code>PimMessageItem</code>'s HomeCity. 
    *@see                  com.lorrono.pim.interfaces.PimMessageItem
    */
    public String getHomeCity() throws PimException {
        // Same rule as getEmailAddress: first value of the mapped attribute, or empty string.
        String szHomeCity = "";
        
        try {
            Attribute oAttributeHomeCity = this.m_oAttributes.get( this.m_oPimAddressEntryItemField.getHomeCity().getAttributeId() );
            
            if ( oAttributeHomeCity != null) {
                NamingEnumeration oNamingEnumeration = oAttributeHomeCity.getAll();
        		
                if ( oNamingEnumeration.hasMoreElements() ) {
        		    szHomeCity = (String) oNamingEnumeration.nextElement();
        		}
            }
        } catch( Exception e ) {
            throw new JndiPimException( e );
        }
        
        return szHomeCity;
    }
	
   /**
    * Returns a <code>PimMessageItem</code>'s HomeStreet.
    *
    *@return               <code>String</code> that contains the
    *                      <code>PimMessageItem</code>'s HomeStreet. 
    *@see                  com.lorrono.pim.interfaces.PimMessageItem
    */
    public String getHomeStreet() throws PimException {
        // Same rule as getEmailAddress: first value of the mapped attribute, or empty string.
        String szHomeStreet = "";
        
        try {
            Attribute oAttributeHomeStreet = this.m_oAttributes.get( this.m_oPimAddressEntryItemField.getHomeStreet().getAttributeId() );
            
            if ( oAttributeHomeStreet!= null ) {
                NamingEnumeration oNamingEnumeration = oAttributeHomeStreet.getAll();
                
                if ( oNamingEnumeration.hasMoreElements() ) {
        		    szHomeStreet =  (String) oNamingEnumeration.nextElement();
        		}
    		}
    	} catch( Exception e ) {
    		throw new JndiPimException( e );
    	}
    	
    	return szHomeStreet;
    }



   /**
    * Returns a <code>PimMessageItem</code>'s BusinessCountry.
    *
    *@return               <code>String</code> that contains the
    *                      <code>PimMessageItem</code>'s BusinessCountry. 
    *@see                  com.lorrono.pim.interfaces.PimMessageItem
    */
    public String getBusinessCountry() throws PimException {
        // Same rule as getEmailAddress: first value of the mapped attribute, or empty string.
        String szBusinessCountry = "";
        
        try {
            Attribute oAttributeBusinessCountry = this.m_oAttributes.get( this.m_oPimAddressEntryItemField.getBusinessCountry().getAttributeId() );
            
            if (oAttributeBusinessCountry != null) {
                NamingEnumeration oNamingEnumeration = oAttributeBusinessCountry.getAll();
                
                if (  oNamingEnumeration.hasMoreElements() ) {
                    szBusinessCountry = (String) oNamingEnumeration.nextElement();
    		    }
    		}
        } catch( Exception e ) {
            throw new JndiPimException( e );
        }
        
    	return szBusinessCountry;	
    }

  /**
    * Returns a <code>PimMessageItem</code>'s BusinessState.
    *
    *@return               <code>String</code> that contains the
    *                      <code>PimMessageItem</code>'s BusinessState. 
    *@see                  com.lorrono.pim.interfaces.PimMessageItem
    */
    public String getBusinessState() throws PimException {
        // Same rule as getEmailAddress: first value of the mapped attribute, or empty string.
        String szBusinessState = "";

        try {
            Attribute oAttributeBusinessState = this.m_oAttributes.get( this.m_oPimAddressEntryItemField.getBusinessState().getAttributeId() );

            if (oAttributeBusinessState != null) {
                NamingEnumeration oNamingEnumeration = oAttributeBusinessState.getAll();
                
                if (  oNamingEnumeration.hasMoreElements() ) {
        		    szBusinessState = (String) oNamingEnumeration.nextElement();
        		}
            }
        } catch( Exception e ) {
        	throw new JndiPimException( e );
        }
    		
       	return szBusinessState;
    }


   /**
    * Returns a <code>PimMessageItem</code>'s BusinessZip.
    *
    *@return               <code>String</code> that contains the
    *                      <code>PimMessageItem</code>'s BusinessZip. 
    *@see                  com.lorrono.pim.interfaces.PimMessageItem
    */
    public String getBusinessZip() throws PimException {
        // Same rule as getEmailAddress: first value of the mapped attribute, or empty string.
        String szBusinessZip = "";
        
        try {
            Attribute oAttributeBusinessZip = this.m_oAttributes.get( this.m_oPimAddressEntryItemField.getBusinessZip().getAttributeId() );
            
            if (oAttributeBusinessZip != null) {
                NamingEnumeration oNamingEnumeration = oAttributeBusinessZip.getAll();
                
                if ( oNamingEnumeration.hasMoreElements() ) {
                    szBusinessZip = (String) oNamingEnumeration.nextElement();
    		    }
    		}
    	} catch( Exception e ) {
            throw new JndiPimException( e );
        }
    		
    	return szBusinessZip;
    }

   /**
    * Returns a <code>PimMessageItem</code>'s BusinessCity.
    *
    *@return               <code>String</code> that contains the
    *                      <code>PimMessageItem</code>'s BusinessCity. 
    *@see                  com.lorrono.pim.interfaces.PimMessageItem
    */
    public String getBusinessCity() throws PimException {
        // Same rule as getEmailAddress: first value of the mapped attribute, or empty string.
        String szBusinessCity = "";

        try {
            Attribute oAttributeBusinessCity = this.m_oAttributes.get( this.m_oPimAddressEntryItemField.getBusinessCity().getAttributeId() );
            
            if ( oAttributeBusinessCity!= null ) {
                NamingEnumeration oNamingEnumeration = oAttributeBusinessCity.getAll();
                
                if ( oNamingEnumeration.hasMoreElements() ) {
        		    szBusinessCity = (String) oNamingEnumeration.nextElement();
        		}
        	}
        } catch( Exception e ) {
    	    throw new JndiPimException( e );
        }
    		
    	return szBusinessCity;
   }

   /**
    * Returns a <code>PimMessageItem</code>'s BusinessStreet.
    *
    *@return               <code>String</code> that contains the
    *                      <code>PimMessageItem</code>'s BusinessStreet. 
    *@see                  com.lorrono.pim.interfaces.PimMessageItem
    */
    public String getBusinessStreet() throws PimException {
        // Same rule as getEmailAddress: first value of the mapped attribute, or empty string.
        String szBusinessStreet = "";
        
        try {
            Attribute oAttributeBusinessStreet = this.m_oAttributes.get( this.m_oPimAddressEntryItemField.getBusinessStreet().getAttributeId() );

            if ( oAttributeBusinessStreet != null ) {
                NamingEnumeration oNamingEnumeration = oAttributeBusinessStreet.getAll();
                
                if (  oNamingEnumeration.hasMoreElements() ) {	    
                    szBusinessStreet = (String) oNamingEnumeration.nextElement();
        		}
            }
        } catch( Exception e ) {
            throw new JndiPimException( e );
        }

        return szBusinessStreet;
    }


   /**
    * Returns a <code>PimAddressEntryItem</code>'s Companay name.
    *@return               <code>String</code> that contains the <code>PimAddressEntryItem</code>'s
    *                      company name.
    *@see                  com.lorrono.pim.interfaces.PimAddressEntryItem
    */
    public String getCompanyName() throws PimException {
        // Same rule as getEmailAddress: first value of the mapped attribute, or empty string.
        String szCompanyName = "";
        
        try {
            Attribute oAttributeCompanyName = this.m_oAttributes.get( this.m_oPimAddressEntryItemField.getCompanyName().getAttributeId() );
    		
            if ( oAttributeCompanyName != null ) {
                NamingEnumeration oNamingEnumeration = oAttributeCompanyName.getAll();
                
                if ( oNamingEnumeration.hasMoreElements() ) {
    		        szCompanyName = (String) oNamingEnumeration.nextElement();
    		    }
    		}
    	} catch( Exception e ) {
    		throw new JndiPimException( e );
    	}
    	
    	return szCompanyName;
    }

   /**
    * Returns a <code>PimAddressEntryItem</code>'s Title.
    *
    *@return               <code>String</code> that contains the <code>PimAddressEntryItem</code>'s
    *                      title.
    *@see                  com.lorrono.pim.interfaces.PimAddressEntryItem
    */
    public String getTitle() throws PimException {
        // Same rule as getEmailAddress: first value of the mapped attribute, or empty string.
        String szTitle = "";
        
        try {
            Attribute oAttributeTitle = this.m_oAttributes.get( this.m_oPimAddressEntryItemField.getTitle().getAttributeId() );
    		
            if ( oAttributeTitle != null ) {
                NamingEnumeration oNamingEnumeration = oAttributeTitle.getAll();
                
                if ( oNamingEnumeration.hasMoreElements() ) {
        		    szTitle = (String) oNamingEnumeration.nextElement();
        		}
        	}
		} catch( Exception e ) {
    		throw new JndiPimException( e );
    	}

    	return szTitle;
    }
    
   /**
    * Returns a <code>PimAddressEntryItem</code>'s Telephone number for the office.
    *@return               <code>String</code> that contains the <code>PimAddressEntryItem</code>'s
    *                      business telephone number.
    *@see                  com.lorrono.pim.interfaces.PimAddressEntryItem
     */
    public String getBusinessTelephoneNumber() throws PimException {
        // Same rule as getEmailAddress. With several numbers stored, only the first one is
        // returned.
        String szBusinessTelephoneNumber = "";

        try {
            Attribute oAttributeBusinessTelephoneNumber = this.m_oAttributes.get( this.m_oPimAddressEntryItemField.getBusinessTelephoneNumber().getAttributeId() );
            
            if ( oAttributeBusinessTelephoneNumber != null ) {
                NamingEnumeration oNamingEnumeration = oAttributeBusinessTelephoneNumber.getAll();
                
                if ( oNamingEnumeration.hasMoreElements() ) {
        		    szBusinessTelephoneNumber = (String) oNamingEnumeration.nextElement();
    		    }
        	}
        } catch( Exception e ) {
            throw new JndiPimException( e );
        }
        
        return szBusinessTelephoneNumber;
    }

    
   /**
    * Returns a <code>PimAddressEntryItem</code>'s Telephone number for the home residence.
    *
    *@return               <code>String</code> that contains the <code>PimAddressEntryItem</code>'s
    *                      home telephone number.
    *@see                  com.lorrono.pim.interfaces.PimAddressEntryItem
     */
    public String getHomeTelephoneNumber() throws PimException {
        // Same rule as getEmailAddress. With several numbers stored, only the first one is
        // returned.
        String szHomeTelephoneNumber = "";
    
        try {
            Attribute oAttributeHomeTelephoneNumber = this.m_oAttributes.get( this.m_oPimAddressEntryItemField.getHomeTelephoneNumber().getAttributeId() );

            if ( oAttributeHomeTelephoneNumber != null ) {
                NamingEnumeration oNamingEnumeration = oAttributeHomeTelephoneNumber.getAll();
                
                if ( oNamingEnumeration.hasMoreElements() ) {
        		    szHomeTelephoneNumber = (String) oNamingEnumeration.nextElement();
        		}
    		}
		} catch( Exception e ) {
            throw new JndiPimException( e );
	    }
	
	    return szHomeTelephoneNumber;
    }
    
   /**
    * Returns a <code>PimAddressEntryItem</code>'s Telephone number for the mobile phone.
    *
    *@return               <code>String</code> that contains the <code>PimAddressEntryItem</code>'s
    *                      mobile telephone number.
    *@see                  com.lorrono.pim.interfaces.PimAddressEntryItem
     */
    public String getMobileTelephoneNumber() throws PimException {
        String szMobileTelephoneNumber = "";
        
        try {
            // Same rule as getEmailAddress: first value of the mapped attribute, or empty string.
            Attribute oAttribute = this.m_oAttributes.get( this.m_oPimAddressEntryItemField.getMobileTelephoneNumber().getAttributeId() );

            if ( oAttribute != null ) {
                NamingEnumeration oNamingEnumeration = oAttribute.getAll();
                
                if ( oNamingEnumeration.hasMoreElements() ) {
        		    szMobileTelephoneNumber = (String) oNamingEnumeration.nextElement();
        		}
        	}
    	} catch( Exception e ) {
            throw new JndiPimException( e );
        }

    	return szMobileTelephoneNumber;
    }

   /**
    * Returns a <code>PimAddressEntryItem</code>'s Business fax number.
    *
    *@return               <code>String</code> that contains the
    *                      <code>PimAddressEntryItem</code>'s business fax number.
    *@see                  com.lorrono.pim.interfaces.PimAddressEntryItem
     */
    public String getBusinessFaxNumber() throws PimException {
        String szBusinessFaxNumber = "";

        try {
            // Same rule as getEmailAddress. With several numbers stored, only the first one is
            // returned.
            Attribute oAttributeBusinessFaxNumber = this.m_oAttributes.get( this.m_oPimAddressEntryItemField.getBusinessFaxNumber().getAttributeId() );
            
            if ( oAttributeBusinessFaxNumber != null ) {
                NamingEnumeration oNamingEnumeration = oAttributeBusinessFaxNumber.getAll();
                
                if ( oNamingEnumeration.hasMoreElements() ) {
                    szBusinessFaxNumber = (String) oNamingEnumeration.nextElement();
    		    }
    		}
        } catch( Exception e ) {
            throw new JndiPimException( e );
        }
        
        return szBusinessFaxNumber;
    }




   /**
    * Not supported.
     */
    public PimRecipientItems getRecipientItems() throws PimException {
        // not supported
        return null;
	}


   /**
    * Not supported.
     */
    public PimMessageItem forward() throws PimException  {
        // not supported
        return null;
	}
	
   /**
    * Not supported.
     */
    public void send() throws PimException {
	    // not supported
	}


   /**
    * Sets a <code>PimAddressEntryItem</code>'s email address.
    *
    *@param                <code>String</code> that contains the email address you would like to set .
    *@see                  com.lorrono.pim.interfaces.PimAddressEntryItem
     */
    public void setEmailAddress( String emailAddress ) throws PimException {
        // not supported
	}
	

   /**
    * Sets a <code>PimAddressEntryItem</code>'s last name.
    *
    *@param                <code>String</code> that contains the last name you would like to set .
    *@see                  com.lorrono.pim.interfaces.PimAddressEntryItem
     */
    public void setLastName( String lastName ) throws PimException {
        // not supported
	}
	
   /**
    * Sets a <code>PimAddressEntryItem</code>'s first name.
    *
    *@param                <code>String</code> that contains the first name you would 's like to set .
    *@see                  com.lorrono.pim.interfaces.PimAddressEntryItem
     */
    public void setFirstName( String firstname ) throws PimException {
        // not supported
	}

    /**
     * Does nothing. getAlternateFullName keeps returning an empty string whatever is passed here.
     */
    public void setAlternateFullName( String alternateFullName ) throws PimException {
        // not supported
	}


   /**
    * Sets a <code>PimAddressEntryItem</code>'s business telephone number.
    *
    *@param                <code>String</code> that contains the business telephone number you would like to set .
    *@see                  com.lorrono.pim.interfaces.PimAddressEntryItem
     */
    public void setBusinessTelephoneNumber( String bTelNumber ) throws PimException {
        // not supported
	}
	
   /**
    * Sets a <code>PimAddressEntryItem</code>'s home telephone number.
    *
    *@param                <code>String</code> that contains the home telephone number you would like to set .
    *@see                  com.lorrono.pim.interfaces.PimAddressEntryItem
     */
    public void setHomeTelephoneNumber( String hTelNumber ) throws PimException {
        // not supported
	}
	
   /**
    * Sets a <code>PimAddressEntryItem</code>'s mobile telephone number.
    *
    *@param                <code>String</code> that contains the mobile telephone
    *                      number you would like to set .
    *@see                  com.lorrono.pim.interfaces.PimAddressEntryItem
     */
    public void setMobileTelephoneNumber( String mTelNumber ) throws PimException {
        // not supported
	}
	
   /**
    * Sets a <code>PimAddressEntryItem</code>'s business fax number.
    *
    *@param                <code>String</code> that contains the business fax number you would like to set .
    *@see                  com.lorrono.pim.interfaces.PimAddressEntryItem
     */
    public void setBusinessFaxNumber( String bFaxNumber ) throws PimException {
        // not supported
	}
	
   /**
    * Sets a <code>PimAddressEntryItem</code>'s title.
    *
    *@param                <code>String</code> that contains the title you would like to set .
    *@see                  com.lorrono.pim.interfaces.PimAddressEntryItem
     */
    public void setTitle( String title ) throws PimException {
        // not supported
	}

   /**
    * Sets a <code>PimAddressEntryItem</code>'s company name.
    *
    *@param                <code>String</code> that contains the company name you would like to set .
    *@see                  com.lorrono.pim.interfaces.PimAddressEntryItem
     */
    public void setCompanyName( String companyName ) throws PimException {
        // not supported
	}

   /**
    * Sets a <code>PimAddressEntryItem</code>'s home address street line.
    *
    *@param                <code>String</code> that contains the home street address you would like to set .
    *@see                  com.lorrono.pim.interfaces.PimAddressEntryItem
     */
    public void setHomeStreet( String hStreet ) throws PimException {
        // not supported
	}

   /**
    * Sets a <code>PimAddressEntryItem</code>'s home city.
    *
    *@param                <code>String</code> that contains the home city you would like to set .
    *@see                  com.lorrono.pim.interfaces.PimAddressEntryItem
     */
    public void setHomeCity( String hCity ) throws PimException {
        // not supported
	}

   /**
    * Sets a <code>PimAddressEntryItem</code>'s home state.
    *
    *@param                <code>String</code> that contains the home state you would like to set .
    *@see                  com.lorrono.pim.interfaces.PimAddressEntryItem
     */
    public void setHomeState( String hState ) throws PimException {
        // not supported
	}

   /**
    * Sets a <code>PimAddressEntryItem</code>'s home zip.
    *
    *@param                <code>String</code> that contains the
    *                      home zip you would like to set .
    *@see                  com.lorrono.pim.interfaces.PimAddressEntryItem
     */
    public void setHomeZip( String hZip ) throws PimException {
        // not supported
	}

   /**
    * Sets a <code>PimAddressEntryItem</code>'s home country.
    *
    *@param                <code>String</code> that contains
    *                      the home country you would like to set .
    *@see                  com.lorrono.pim.interfaces.PimAddressEntryItem
     */
    public void setHomeCountry( String hCountry ) throws PimException {
        // not supported
	}

   /**
    * Sets a <code>PimAddressEntryItem</code>'s business street address
    *
    *@param                <code>String</code> that contains
    *                      the business street address you would like to set .
    *@see                  com.lorrono.pim.interfaces.PimAddressEntryItem
     */
    public void setBusinessStreet( String bStreet ) throws PimException {
        // not supported
	}

   /**
    * Sets a <code>PimAddressEntryItem</code>'s business city.
    *
    *@param                <code>String</code> that contains
    *                      the business city you would like to set .
    *@see                  com.lorrono.pim.interfaces.PimAddressEntryItem
     */
    public void setBusinessCity( String bCity ) throws PimException {
        // not supported
	}

   /**
    * Sets a <code>PimAddressEntryItem</code>'s business state.
    *
    *@param                <code>String</code> that contains
    *                      the business state you would like to set .
    *@see                  com.lorrono.pim.interfaces.PimAddressEntryItem
     */
    public void setBusinessState( String bState ) throws PimException {
        // not supported
	}

   /**
    * Sets a <code>PimAddressEntryItem</code>'s business zip.
    *
    *@param                <code>String</code> that contains
    *                      the business zip you would like to set .
    *@see                  com.lorrono.pim.interfaces.PimAddressEntryItem
     */
    public void setBusinessZip( String bZip ) throws PimException {
        // not supported
	}

   /**
    * Sets a <code>PimAddressEntryItem</code>'s business country.
    *
    *@param                <code>String</code> that contains
    *                      the business country you would like to set .
    *@see                  com.lorrono.pim.interfaces.PimAddressEntryItem
     */
    public void setBusinessCountry( String bCountry ) throws PimException {
        // not supported
	}


}
