// Stand-in for the company directory servers that the programs connect to
// (Exchange's Active Directory under DC=TESTDOMAIN,DC=NET and Sun ONE
// Directory Server under o=corp.example): the in-memory LDAP server of the
// UnboundID LDAP SDK, loaded from an LDIF file, without schema checking.

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;
import com.unboundid.ldap.listener.interceptor.InMemoryInterceptedSimpleBindRequest;
import com.unboundid.ldap.listener.interceptor.InMemoryOperationInterceptor;
import com.unboundid.ldap.sdk.DN;
import com.unboundid.ldap.sdk.Filter;
import com.unboundid.ldap.sdk.LDAPException;
import com.unboundid.ldap.sdk.ResultCode;
import com.unboundid.ldap.sdk.SearchResultEntry;
import com.unboundid.ldap.sdk.SearchScope;
import com.unboundid.ldap.sdk.SimpleBindRequest;

public class DirectoryServer extends InMemoryOperationInterceptor
{
    private static final String[] BASE_DNS = { "DC=TESTDOMAIN,DC=NET", "o=corp.example" };

    private InMemoryDirectoryServer m_oServer;

    /**
    * Starts the server on a port, loaded from an LDIF file
    *
    * @return: the running server
    */
    public static InMemoryDirectoryServer start(int port, String szLdifFile)
    throws LDAPException
    {
        DirectoryServer oInterceptor = new DirectoryServer();
        InMemoryDirectoryServerConfig oConfig = new InMemoryDirectoryServerConfig(BASE_DNS);
        // Schema checking is off here, so entries need not fit a schema; a directory server that
        // checks schema would reject entries that do not.
        oConfig.setSchema(null);
        oConfig.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("LDAP", port));
        oConfig.addInMemoryOperationInterceptor(oInterceptor);

        oInterceptor.m_oServer = new InMemoryDirectoryServer(oConfig);
        oInterceptor.m_oServer.importFromLDIF(true, szLdifFile);
        oInterceptor.m_oServer.startListening();
        return oInterceptor.m_oServer;
    }

    /**
    * A bind name that is not a DN is taken as a uid: the bind goes to
    * the entry whose uid it is, and is refused when there is none
    */
    public void processSimpleBindRequest(InMemoryInterceptedSimpleBindRequest request)
    throws LDAPException
    {
        SimpleBindRequest oBind = request.getRequest();
        String szName = oBind.getBindDN();

        if (szName.length() > 0 && !DN.isValidDN(szName))
        {
            for (int i = 0; i < BASE_DNS.length; i++)
            {
                SearchResultEntry oEntry = m_oServer.searchForEntry(BASE_DNS[i], SearchScope.SUB,
                    Filter.createEqualityFilter("uid", szName));
                if (oEntry != null)
                {
                    request.setRequest(new SimpleBindRequest(oEntry.getDN(), oBind.getPassword().getValue()));
                    return;
                }
            }
            throw new LDAPException(ResultCode.INVALID_CREDENTIALS);
        }
    }

    /**
    * Usage: DirectoryServer [port [ldif file]]; port 389 and
    * stubs/directory.ldif by default
    */
    public static void main(String[] args)
    throws LDAPException
    {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 389;
        String szLdifFile = args.length > 1 ? args[1] : "stubs/directory.ldif";

        start(port, szLdifFile);
        System.out.println("Directory stand-in serving " + szLdifFile + " on port " + port);
    }
}
