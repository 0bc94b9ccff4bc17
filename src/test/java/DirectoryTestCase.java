import com.unboundid.ldap.listener.InMemoryDirectoryServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;

/**
* DirectoryTestCase
*
* @abstract: Serves stubs/directory.ldif on the programs' port 389 while a test class runs
*/
public abstract class DirectoryTestCase
{
    protected static InMemoryDirectoryServer m_oServer;

    @BeforeClass
    public static void startServer() throws Exception
    {
        // 389 is the standard LDAP port, so tests leave JNDI_LDAP_PORT unset; binding it may need
        // privileges.
        m_oServer = DirectoryServer.start(389, "stubs/directory.ldif");
    }

    @AfterClass
    public static void stopServer()
    {
        m_oServer.shutDown(true);
    }
}
