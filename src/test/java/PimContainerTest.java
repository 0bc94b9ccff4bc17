/*
 * Drives the JNDI provider end to end through PimFactory, against the in-memory LDAP server that
 * DirectoryTestCase starts for the class. Helpers build a container, add user info, log on and
 * open the global address book, either as hello by DN under EXCHANGE_BASE or as sun1 under
 * SUN_ONE_BASE. Tests take fresh items where filters, order or cursor position would carry over,
 * and error tests check both the code of a JndiPimException and its mapped message.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.lorrono.pim.PimContainerType;
import com.lorrono.pim.PimFactory;
import com.lorrono.pim.PimFieldType;
import com.lorrono.pim.PimFilterOperandType;
import com.lorrono.pim.PimFolderType;
import com.lorrono.pim.PimServerType;
import com.lorrono.pim.PimSortType;
import com.lorrono.pim.PimUserInfoParameter;
import com.lorrono.pim.exceptions.PimException;
import com.lorrono.pim.exceptions.PimExceptionMapper;
import com.lorrono.pim.interfaces.PimAddressBook;
import com.lorrono.pim.interfaces.PimAddressEntryItem;
import com.lorrono.pim.interfaces.PimAddressEntryItems;
import com.lorrono.pim.interfaces.PimContainer;
import com.lorrono.pim.interfaces.PimUserInfo;
import com.lorrono.pim.jndi.JndiPimException;

import java.net.ServerSocket;

import org.junit.Test;

/**
* PimContainerTest
*
* @abstract: The JNDI provider through PimFactory, against the directory stand-in
*/
public class PimContainerTest extends DirectoryTestCase
{
    private static final String HELLO = "CN=hello,CN=Users,DC=TESTDOMAIN,DC=NET";
    private static final String EXCHANGE_BASE = "DC=TESTDOMAIN,DC=NET";
    private static final String SUN_ONE_BASE = "o=corp.example";

    /**
    * Sets the user info of a container; the server type is left to its default when null
    */
    private static PimUserInfo userInfo(PimContainer pimContainer, String szUserName, String szBase,
        PimServerType pimServerType)
    throws PimException
    {
        // No port is set here, so logon relies on the container's default port reaching the server
        // on 389.
        PimUserInfo pimUserInfo = pimContainer.addUserInfo();
        pimUserInfo.set(PimUserInfoParameter.JNDI_LDAP_SERVER, "localhost");
        pimUserInfo.set(PimUserInfoParameter.JNDI_LDAP_USERNAME, szUserName);
        pimUserInfo.set(PimUserInfoParameter.JNDI_LDAP_PASSWORD, "<password>");
        pimUserInfo.set(PimUserInfoParameter.JNDI_LDAP_AB_BASE, szBase);
        if (pimServerType != null)
        {
            // The enum value goes through the Object overload of set; with null the container's
            // default server type applies.
            pimUserInfo.set(PimUserInfoParameter.JNDI_LDAP_SERVER_TYPE, pimServerType);
        }
        return pimUserInfo;
    }

    private static PimContainer logon(String szUserName, String szBase, PimServerType pimServerType)
    throws PimException
    {
        PimContainer pimContainer = PimFactory.getContainer(PimContainerType.JNDI);
        userInfo(pimContainer, szUserName, szBase, pimServerType);
        pimContainer.logon();
        return pimContainer;
    }

    private static PimAddressEntryItems entries(PimContainer pimContainer) throws PimException
    {
        return ((PimAddressBook) pimContainer.getFolder(PimFolderType.GLOBAL_ADDRESS_BOOK)).getAddressEntryItems();
    }

    private static PimAddressEntryItems sunOne() throws PimException
    {
        // sun1 is a bare uid, not a DN; the in-memory server's bind interceptor binds it as the
        // entry with that uid.
        return entries(logon("sun1", SUN_ONE_BASE, PimServerType.SUN_ONE));
    }

    private static PimAddressEntryItems exchange() throws PimException
    {
        // No server type is given, so these entries are read with the container's default
        // attribute names.
        return entries(logon(HELLO, EXCHANGE_BASE, null));
    }

    /**
    * The first RDN values of the entries, walked with first and next
    */
    private static String names(PimAddressEntryItems items) throws PimException
    {
        StringBuffer strb = new StringBuffer();
        // The walk ends at the first null from the next getter; the first getter restarts it, so
        // each call reflects the current filter and order.
        for (PimAddressEntryItem item = items.getFirstAddressEntryItem(); item != null;
            item = items.getNextAddressEntryItem())
        {
            // Keeps the first RDN value: "uid=sclark, o=corp.example" loses everything from the
            // first comma, then everything up to the last equals sign, leaving "sclark".
            strb.append(item.getID().replaceAll(",.*", "").replaceAll(".*=", "")).append(" ");
        }
        return strb.toString().trim();
    }

    private static void assertPimException(long code, PimException e)
    {
        // Fails with ClassCastException if the container throws any other PimException type.
        assertEquals(code, ((JndiPimException) e).getCode());
        assertEquals(PimExceptionMapper.getPimExceptionMessage(code), e.getMessage());
    }

    @Test
    public void testErrorCodes() throws Exception
    {
        PimContainer pimContainer = PimFactory.getContainer(PimContainerType.JNDI);
        try
        {
            // No addUserInfo call has happened yet, so code 2 is expected.
            pimContainer.logon();
            fail("logon without user info");
        }
        catch (PimException e)
        {
            assertPimException(2L, e);
        }

        PimUserInfo pimUserInfo = userInfo(pimContainer, HELLO, EXCHANGE_BASE, null);
        pimUserInfo.setPassword("wrong");
        // Without this, a refused bind falls back to anonymous and succeeds, as testAnonymousLogon
        // shows, so code 1 would never surface.
        pimUserInfo.set(PimUserInfoParameter.JNDI_LDAP_TRY_ANONYMOUS_FALLBACK, "false");
        try
        {
            pimContainer.logon();
            fail("logon with a wrong password");
        }
        catch (PimException e)
        {
            assertPimException(1L, e);
        }

        // Binds a free port and closes it at once, leaving a port where nothing listens.
        ServerSocket oSocket = new ServerSocket(0);
        oSocket.close();
        // A second addUserInfo with the right password; code 6 rather than 1 relies on logon using
        // this newest info and its port.
        userInfo(pimContainer, HELLO, EXCHANGE_BASE, null).set(PimUserInfoParameter.JNDI_LDAP_PORT,
            String.valueOf(oSocket.getLocalPort()));
        try
        {
            pimContainer.logon();
            fail("logon to a closed port");
        }
        catch (PimException e)
        {
            assertPimException(6L, e);
        }

        try
        {
            exchange().getFirstAddressEntryItem().addMembers();
            fail("addMembers");
        }
        catch (PimException e)
        {
            assertPimException(12L, e);
        }

        try
        {
            // Logon succeeds under a base with no entries; the failure comes only when getCount
            // searches.
            entries(logon(HELLO, "o=missing", null)).getCount();
            fail("search under a missing base");
        }
        catch (PimException e)
        {
            // Errors outside the mapped codes carry the message of their underlying cause.
            assertEquals(e.getCause().getMessage(), e.getMessage());
        }
    }

    @Test
    public void testAnonymousLogon() throws Exception
    {
        PimContainer pimContainer = PimFactory.getContainer(PimContainerType.JNDI);
        // Wrong password with the fallback left on: logon still succeeds and the anonymous search
        // sees five entries.
        userInfo(pimContainer, HELLO, EXCHANGE_BASE, null).setPassword("wrong");
        pimContainer.logon();
        assertEquals(5, entries(pimContainer).getCount());

        // The server's bind interceptor passes an empty name through unchanged, as an anonymous
        // bind.
        assertEquals(5, entries(logon("", EXCHANGE_BASE, null)).getCount());
    }

    @Test
    public void testFilterOperandAndEscaping() throws Exception
    {
        PimAddressEntryItems items = sunOne();
        // Each getAddressEntryItemFilter call is expected to add to one filter kept on these
        // items.
        items.getAddressEntryItemFilter().setFirstName("s");
        items.getAddressEntryItemFilter().setLastName("g");
        // sun1 (Sam Sun) has no g in its last name yet is listed, so before any operand is set the
        // two conditions act as alternatives.
        assertEquals("sun1 sclark tgreen", names(items));

        // CLOSE makes the same conditions all required, and no entry qualifies on the next walk.
        items.getAddressEntryItemFilter().setOperand(PimFilterOperandType.CLOSE);
        assertEquals("", names(items));

        items = sunOne();
        items.getAddressEntryItemFilter().setOperand(PimFilterOperandType.OPEN);
        // A literal asterisk; zero matches show it is escaped rather than taken as a wildcard.
        items.getAddressEntryItemFilter().setLastName("*");
        assertEquals(0, items.getCount());
        assertNull(items.getLastAddressEntryItem());
    }

    @Test
    public void testOrder() throws Exception
    {
        assertEquals("sclark tgreen sun1 bwhite Sales", names(sunOne()));

        PimAddressEntryItems items = sunOne();
        items.setOrderBy(new PimFieldType[] { PimFieldType.EMAIL_ADDRESS, PimFieldType.LAST_NAME });
        assertEquals("bwhite Sales sun1 sclark tgreen", names(items));

        items = sunOne();
        items.setOrderBy(new PimFieldType[] { PimFieldType.EMAIL_ADDRESS });
        // DESCENDING on email alone gives the exact reverse of the two-field ascending order
        // above.
        items.sort(PimSortType.DESCENDING);
        assertEquals("tgreen sclark sun1 Sales bwhite", names(items));
    }

    @Test
    public void testWalk() throws Exception
    {
        // getItems is cast to PimAddressEntryItems, so the generic, message and address entry
        // cursors can be mixed on one object.
        PimAddressEntryItems items = (PimAddressEntryItems) ((PimAddressBook) logon("sun1", SUN_ONE_BASE,
            PimServerType.SUN_ONE).getFolder(PimFolderType.GLOBAL_ADDRESS_BOOK)).getItems();
        assertEquals(5, items.getCount());
        assertEquals("uid=sclark, o=corp.example", items.getFirstItem().getID());
        // Cursor getters of all three levels share one position: next from sclark is tgreen,
        // previous returns to sclark, and previous again is null.
        assertEquals("uid=tgreen, o=corp.example", items.getNextMessageItem().getID());
        assertEquals("uid=sclark, o=corp.example", items.getPreviousAddressEntryItem().getID());
        assertNull(items.getPreviousItem());
        assertEquals("ou=Sales, o=corp.example", items.getLastItem().getID());
        assertNull(items.getNextItem());
        // Zero-based: 3 is the fourth entry, bwhite, and 5, equal to the count, gives null.
        assertEquals("uid=bwhite, o=corp.example", items.getMessageItem(3).getID());
        assertNull(items.getItem(5));
        // The lookup DN has no space after the comma, unlike the IDs returned above, and still
        // finds the entry.
        assertEquals("Sara", ((PimAddressEntryItem) items.getItem("uid=sclark,o=corp.example")).getFirstName());
    }

    /**
    * Every field of an entry, in the order of the getters
    */
    private static String fields(PimAddressEntryItem item) throws PimException
    {
        return item.getName() + "|" + item.getFirstName() + "|" + item.getLastName() + "|" + item.getEmailAddress()
            + "|" + item.getCompanyName() + "|" + item.getTitle() + "|" + item.getBusinessTelephoneNumber()
            + "|" + item.getHomeTelephoneNumber() + "|" + item.getMobileTelephoneNumber()
            + "|" + item.getBusinessFaxNumber() + "|" + item.getBusinessStreet() + "|" + item.getBusinessCity()
            + "|" + item.getBusinessState() + "|" + item.getBusinessZip() + "|" + item.getBusinessCountry()
            + "|" + item.getHomeStreet() + "|" + item.getHomeCity() + "|" + item.getHomeState()
            + "|" + item.getHomeZip() + "|" + item.getHomeCountry();
    }

    @Test
    public void testFieldsOfEachServerType() throws Exception
    {
        // For the EXCHANGE_BASE entry the name is its CN, hello; for the SUN_ONE entry it is the
        // full name, Sam Sun.
        assertEquals("hello|Helen|Ortega|helen.ortega@testdomain.net|Test Domain Inc|Engineer|+1 555 0100|+1 555 0102"
            + "|+1 555 0103|+1 555 0101|1 Main Street|Springfield|IL|62701|United States"
            + "|1 Main Street|Springfield|IL|62701|United States",
            fields(exchange().getAddressEntryItem(HELLO)));
        assertEquals("Sam Sun|Sam|Sun|sam.sun@corp.example|Corp Example|Manager|+1 555 0200|+1 555 0202"
            + "|+1 555 0203|+1 555 0201|2 Market Street|San Francisco|CA|94105|United States"
            + "|2 Market Street|San Francisco|CA|94105|United States",
            fields(sunOne().getAddressEntryItem("uid=sun1,o=corp.example")));
    }

    @Test
    public void testMembersOfEachServerType() throws Exception
    {
        PimAddressEntryItems items = exchange();
        // Members come back as items that names can walk: hello and zoe for the Engineering group.
        assertEquals("hello zoe", names(items.getAddressEntryItem("CN=Engineering,CN=Users,DC=TESTDOMAIN,DC=NET")
            .getMembers()));
        assertNull(items.getAddressEntryItem(HELLO).getMembers());

        assertEquals("sun1 bwhite", names(sunOne().getAddressEntryItem("ou=Sales,o=corp.example").getMembers()));
    }

    @Test
    public void testCurrentUser() throws Exception
    {
        // The current user is the bound entry, found alike after a DN logon and after a bare uid
        // logon.
        assertEquals("Ortega", logon(HELLO, EXCHANGE_BASE, null).getCurrentUser().getLastName());
        assertEquals("Sun", logon("sun1", SUN_ONE_BASE, PimServerType.SUN_ONE).getCurrentUser().getLastName());
    }
}
