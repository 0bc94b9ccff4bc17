import com.sun.jndi.ldap.ctl.SortControl;

import java.util.Hashtable;

import javax.naming.AuthenticationException;
import javax.naming.Context;
import javax.naming.NamingEnumeration;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.Control;
import javax.naming.ldap.InitialLdapContext;
import javax.naming.ldap.LdapContext;

// Demonstrates how to establish an LDAP connection and run a search.

class ResearchLdap1 {

    // These constants define basic LDAP scope and filter information

    private static String THIS_INIT_CONT_FAC = "com.sun.jndi.ldap.LdapCtxFactory";
    private static String THIS_PROV_URL = "ldap://primary:389";
    private static String THIS_SEC_AUTH = "simple";
    private static String THIS_SEARCHBASE = "CN=Users,DC=TESTDOMAIN,DC=NET";

    // These constants identify values we care about for each user

    private static String[] THIS_ATTRS = { "givenName", "sn" };

    /**
     * Logs in to LDAP, searches for entries with a mail attribute and prints
     * the given name and surname of each one.
     * 
     * @param arguments -
     *            not used
     */

    public static void main(String[] arguments) {

        try {

            String THIS_FILTER = "(mail=*)";

            // Print out the application being run

            System.out.println("Testing LDAP Program");
            System.out.println("************************************************************");

            String THIS_SEC_PRIN = "CN=hello,CN=Users,DC=TESTDOMAIN,DC=NET";
            String THIS_SEC_CRED = "<password>";

            // Print out all variables

            System.out.println("Cont Fac    : " + THIS_INIT_CONT_FAC);
            System.out.println("LDAP Server : " + THIS_PROV_URL);
            System.out.println("Auth Method : " + THIS_SEC_AUTH);
            System.out.println("Search Base : " + THIS_SEARCHBASE);
            System.out.println("Filter      : " + THIS_FILTER);

            System.out.println("Login       : " + THIS_SEC_PRIN);
            // The password is masked so it never reaches the console.
            System.out.println("Credentials : ********");

            System.out.println("************************************************************");

            // Set the environment variables

            Hashtable env = new Hashtable();

            env.put(Context.INITIAL_CONTEXT_FACTORY, THIS_INIT_CONT_FAC);
            env.put(Context.PROVIDER_URL, THIS_PROV_URL);
            env.put(Context.SECURITY_AUTHENTICATION, THIS_SEC_AUTH);
            env.put(Context.SECURITY_PRINCIPAL, THIS_SEC_PRIN);
            env.put(Context.SECURITY_CREDENTIALS, THIS_SEC_CRED);

            // This is the line that establishes connection

            LdapContext ctx = new InitialLdapContext(env, null);
            // CRITICAL means a server that cannot sort on sn must reject the search rather than
            // return unsorted entries. The control is set on the context, so it applies to the
            // search below.
            ctx.setRequestControls(new javax.naming.ldap.Control[] { new SortControl(new String[] { "sn" },
                                                                                    Control.CRITICAL) });
            // If it got this far, login was successful

            System.out.println("Login Successful!");

            SearchControls constraints = new SearchControls();
            
            // Subtree scope also matches entries in containers nested below the search base.
            constraints.setSearchScope(SearchControls.SUBTREE_SCOPE);
            
            

            // Now perform a search

            System.out.println("this_searchbase=" + THIS_SEARCHBASE + " and filter is=" + THIS_FILTER);

            NamingEnumeration results = ctx.search(THIS_SEARCHBASE, THIS_FILTER, constraints);

            // Counts only entries whose attributes could be read, and this count is printed as the
            // total.
            int namecount = 0;

            System.out.println("Results : " + results);

            System.out.println("Pre-Hit ! ");
            // loop through the results and print them out

            while (results != null && results.hasMore()) {

                // get the next result in the list

                System.out.print("Hit ! ");

                SearchResult result = (SearchResult) results.next();

                // getName is relative to the search base, so the base is appended to rebuild a
                // full DN, e.g. "CN=Ann" gives "CN=Ann, CN=Users,DC=TESTDOMAIN,DC=NET".
                String dn = result.getName() + ", " + THIS_SEARCHBASE;
                System.out.println(" Result name dn:" + dn);

                // A second read per hit, limited to givenName and sn.
                Attributes attrs = ctx.getAttributes(dn, THIS_ATTRS);

                // attrs now contains the requested attributes

                if (attrs != null) {

                    // counts records

                    namecount++;

                    System.out.print(namecount + " : ");

                    // loop through those constants

                    for (int i = 0; i < THIS_ATTRS.length; i++) {

                        // get the next constant

                        Attribute attr = attrs.get(THIS_ATTRS[i]);

                        // An entry lacking one of the attributes prints nothing for it, so a line
                        // may show one name or none.
                        if (attr != null) {

                            // an attribute may hold several values

                            NamingEnumeration e = attr.getAll();

                            while (e.hasMoreElements()) {
                                // this loops thru them all

                                System.out.print((String) e.nextElement() + " ");

                            }

                        }
                    }

                    System.out.println();
                }
            }

            System.out.println("Total " + namecount + " Records");

            System.out.println("List All!");
        } catch (AuthenticationException ae) {
            // This handler must stay ahead of the general Exception handler. As a subtype it would
            // otherwise be unreachable, and the code would not compile.
            ae.printStackTrace();
            System.out.println("Incorrect Password or UserName");
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("Error accessing LDAP");
        }

    }

}
