/*
 * Reads a directory-backed address book. It configures a JNDI-type container with LDAP server,
 * credentials, port, base and server type, logs on, and opens the global address book. Entries are
 * filtered by first name "s", ordered by email, first name and last name, sorted ascending, and
 * read one by one. For each entry the fields are printed, then its members when getMembers returns
 * a collection. The settings are made before logon, and the filter and ordering before
 * getFirstAddressEntryItem; any exception is printed and ends the run.
 */
import com.lorrono.pim.PimContainerType;
import com.lorrono.pim.PimFactory;
import com.lorrono.pim.PimFieldType;
import com.lorrono.pim.PimFolderType;
import com.lorrono.pim.PimServerType;
import com.lorrono.pim.PimSortType;
import com.lorrono.pim.PimUserInfoParameter;
import com.lorrono.pim.exceptions.PimException;
import com.lorrono.pim.interfaces.PimAddressBook;
import com.lorrono.pim.interfaces.PimAddressEntryItem;
import com.lorrono.pim.interfaces.PimAddressEntryItemFilter;
import com.lorrono.pim.interfaces.PimAddressEntryItems;
import com.lorrono.pim.interfaces.PimContainer;
import com.lorrono.pim.interfaces.PimUserInfo;

public class TestLorronoPimLdap{

	public static void main(String[] args)
	{

		try {
			//Get the addressBookProvider via the Factory
			PimContainer pimContainer = PimFactory.getContainer(PimContainerType.JNDI);
			
			// connect to LDAP directory
			PimUserInfo pimUserInfo = pimContainer.addUserInfo();

     		// All connection settings, the port included, are put on the user info as strings
     		// before pimContainer.logon() is called below.
     		pimUserInfo.set(PimUserInfoParameter.JNDI_LDAP_SERVER, "ldap.corp.example" );
     		pimUserInfo.set(PimUserInfoParameter.JNDI_LDAP_USERNAME, "sun1");
     		pimUserInfo.set(PimUserInfoParameter.JNDI_LDAP_PASSWORD, "<password>");							
			pimUserInfo.set(PimUserInfoParameter.JNDI_LDAP_PORT, "389");	
		
			pimUserInfo.set(PimUserInfoParameter.JNDI_LDAP_AB_BASE, "o=corp.example");
			pimUserInfo.set(PimUserInfoParameter.JNDI_LDAP_SERVER_TYPE, PimServerType.SUN_ONE);

		    // The fallback and debug flags are passed as strings, in the same way as the port.
		    pimUserInfo.set( PimUserInfoParameter.JNDI_LDAP_TRY_ANONYMOUS_FALLBACK, "falSE" );
		    pimUserInfo.set( PimUserInfoParameter.DEBUG, "true");			
			
			//Logon to the pimContainer to connect to the LDAP
			pimContainer.logon();
			
			// Return the AddressBook
			PimAddressBook pimAddressBook = (PimAddressBook)pimContainer.getFolder(PimFolderType.GLOBAL_ADDRESS_BOOK);

			PimAddressEntryItems pimAddressEntryItems = pimAddressBook.getAddressEntryItems();
			
        	PimAddressEntryItemFilter pimAddressEntryItemFilter = pimAddressEntryItems.getAddressEntryItemFilter();

        	// set the matching FirstName to 's'
        	pimAddressEntryItemFilter.setFirstName("s");

        		// order the search by
        		PimFieldType[] pimFieldType = new PimFieldType[3];
        		pimFieldType[0] = PimFieldType.EMAIL_ADDRESS;
        		pimFieldType[1] = PimFieldType.FIRST_NAME;
        		pimFieldType[2] = PimFieldType.LAST_NAME;
        			
                pimAddressEntryItems.setOrderBy(pimFieldType);
                pimAddressEntryItems.sort(PimSortType.ASCENDING);
			
			// Reading works like a cursor: getFirstAddressEntryItem starts it,
			// getNextAddressEntryItem on the same collection moves it on, and null marks the end,
			// so an empty result skips the loop.
			PimAddressEntryItem pimAddressEntryItem = pimAddressEntryItems.getFirstAddressEntryItem();

			while (pimAddressEntryItem != null)
			{
				System.out.println("ID="+pimAddressEntryItem.getID()+
						" FirstName ="+pimAddressEntryItem.getFirstName()+
						" LastName ="+pimAddressEntryItem.getLastName()+
						" Name is ="+pimAddressEntryItem.getName()+
				        " EMAIL ="+pimAddressEntryItem.getEmailAddress()+
				        " Company="+pimAddressEntryItem.getCompanyName()
				        );

 		        PimAddressEntryItems memberItems = pimAddressEntryItem.getMembers();
 		        
 		        // getMembers can return null, so the inner loop runs only when there is a member
 		        // collection.
 		        if(memberItems!=null){
 		        PimAddressEntryItem memberItem = memberItems.getFirstAddressEntryItem();
                
                while(memberItem != null)
                {
	                System.out.println("+++++++++++++++++++++++++++++++"+"ID="+memberItem.getID()+
							" FirstName ="+memberItem.getFirstName()+
							" LastName ="+memberItem.getLastName()+
							" Name is ="+memberItem.getName()+
					        " EMAIL ="+memberItem.getEmailAddress()+
					        " Company="+memberItem.getCompanyName()
					        );

                        // This moves the memberItems cursor, which is separate from the outer
                        // pimAddressEntryItems cursor that moves at the end of the outer loop.
                        memberItem  = memberItems.getNextAddressEntryItem();


                }
                
                
 		        }
                
				pimAddressEntryItem =  pimAddressEntryItems.getNextAddressEntryItem();
			
			
			}

		}

		catch (PimException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
