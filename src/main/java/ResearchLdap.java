/*
 * Binds to an LDAP server with simple authentication as a fixed user, reads that user's own entry
 * and prints its sn value; any NamingException is printed and the program ends.
 */
import java.util.Properties;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;

public class ResearchLdap {


	public static void main(String [] args) {
		try {
			Properties prop = new Properties();
			prop.put(Context.INITIAL_CONTEXT_FACTORY,
					"com.sun.jndi.ldap.LdapCtxFactory");
			prop.put(Context.SECURITY_AUTHENTICATION, "simple");
			String DN = "CN=hello,CN=Users,DC=TESTDOMAIN,DC=NET";
			prop.put(Context.SECURITY_PRINCIPAL, DN);
			prop.put(Context.SECURITY_CREDENTIALS, "<password>");
			prop.put(Context.PROVIDER_URL, "ldap://primary:389");



			// The bind happens here, so bad credentials or an unreachable server raise the
			// NamingException handled below.
			DirContext ctx = new InitialDirContext(prop);
			Attributes attrs = ctx.getAttributes(DN);

			
			// attrs.get("sn") returns null when the entry has no sn attribute.
			System.out.println("sn :" + attrs.get("sn").get());
		}
		catch (NamingException n) {
			n.printStackTrace();
			System.out.println("NamingException:" + n.toString());
		}

	}

}
