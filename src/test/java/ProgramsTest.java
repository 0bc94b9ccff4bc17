/*
 * Runs the main method of each of the three programs against the shared in-memory directory and
 * checks what they print.
 */
import static org.junit.Assert.assertTrue;

import com.unboundid.ldap.sdk.Modification;
import com.unboundid.ldap.sdk.ModificationType;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

/**
* ProgramsTest
*
* @abstract: Runs the three programs against the directory stand-in
*/
public class ProgramsTest extends DirectoryTestCase
{
    private static final String HELLO = "CN=hello,CN=Users,DC=TESTDOMAIN,DC=NET";

    /**
    * Runs a program's main and gives back what it printed
    */
    private static String run(String szProgram) throws Exception
    {
        PrintStream oOut = System.out;
        ByteArrayOutputStream oBuffer = new ByteArrayOutputStream();
        // Autoflush sends everything printed into the buffer; System.out is restored in finally
        // even when main throws.
        System.setOut(new PrintStream(oBuffer, true));
        try
        {
            // The (Object) cast passes the empty array as the single argument; without it invoke
            // would spread it as varargs and call main with no arguments.
            Class.forName(szProgram).getMethod("main", String[].class).invoke(null, (Object) new String[0]);
        }
        finally
        {
            System.setOut(oOut);
        }
        // Dropping carriage returns lets the patterns use \n on any platform.
        return oBuffer.toString().replace("\r", "");
    }

    @Test
    public void testResearchLdapPrintsSurname() throws Exception
    {
        assertTrue(run("ResearchLdap").contains("sn :Ortega\n"));
    }

    @Test
    public void testResearchLdap1ListsMailUsersBySurname() throws Exception
    {
        String szOut = run("ResearchLdap1");
        // (?s) lets .* cross lines, so other output may sit between the expected lines, which must
        // still appear in surname order.
        assertTrue(szOut, szOut.matches("(?s).*Login Successful!\n.*\n1 : Zoe Adams \n.*\n2 : Helen Ortega \n"
            + ".*\n3 : Alan Zimmer \nTotal 3 Records\n.*"));
    }

    @Test
    public void testResearchLdap1WrongPassword() throws Exception
    {
        // Changes hello's password so the program's own logon is refused; finally restores it
        // because the server lives for the whole class.
        m_oServer.modify(HELLO, new Modification(ModificationType.REPLACE, "userPassword", "changed"));
        try
        {
            assertTrue(run("ResearchLdap1").contains("Incorrect Password or UserName\n"));
        }
        finally
        {
            m_oServer.modify(HELLO, new Modification(ModificationType.REPLACE, "userPassword", "<password>"));
        }
    }

    @Test
    public void testTestLorronoPimLdapListsAddressBookByMail() throws Exception
    {
        String szOut = run("TestLorronoPimLdap");
        // Without (?s), . stops at line ends, so the output must be exactly two lines: sun1's in
        // full, then one starting with sclark.
        assertTrue(szOut, szOut.matches("ID=uid=sun1, o=corp.example FirstName =Sam LastName =Sun Name is =Sam Sun"
            + " EMAIL =sam.sun@corp.example Company=Corp Example\nID=uid=sclark, .*\n"));
    }
}
