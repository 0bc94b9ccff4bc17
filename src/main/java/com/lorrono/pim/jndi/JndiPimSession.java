/*
 * Opens and holds one LDAP connection built from the settings in a JndiPimUserInfo. logon must run
 * first, because it fills both the LDAP context and the field mapping chosen by server type. Until
 * then, getLdapContext and getPimAddressEntryItemField return null. The address book and the items
 * and lists built on this session reach the directory and the address-book base DN through these
 * getters.
 */
package com.lorrono.pim.jndi;

import com.lorrono.pim.interfaces.PimSession;
import com.lorrono.pim.jndi.util.JndiPimAddressEntryItemField;
import com.lorrono.pim.jndi.util.JndiPimAddressEntryItemFieldFactory;

import java.util.Hashtable;

import javax.naming.AuthenticationException;
import javax.naming.Context;
import javax.naming.ldap.InitialLdapContext;
import javax.naming.ldap.LdapContext;

public class JndiPimSession implements PimSession {

    // member variables.
    private JndiPimUserInfo m_oPimUserInfo;
    private LdapContext m_oLdapContext;
    private JndiPimAddressEntryItemField m_oPimAddressEntryItemField;

    // Methods
    public JndiPimSession(JndiPimUserInfo pimUserInfo) {
        this.m_oPimUserInfo = pimUserInfo;
    }

    public void logon() throws JndiPimException {
        try {
            Hashtable env = new Hashtable();
            env.put(Context.INITIAL_CONTEXT_FACTORY,
                    "com.sun.jndi.ldap.LdapCtxFactory");
            String port = this.m_oPimUserInfo.getJndiLdapPort();
            // Without a configured port the standard LDAP port 389 is used, so the provider URL
            // becomes the ldap scheme, the server name, a colon and 389.
            if (port == null) {
                port = "389";
            }
            env.put(Context.PROVIDER_URL, "ldap://" +
                            this.m_oPimUserInfo.getJndiLdapServer() + ":" +
                            port);
            String userName = this.m_oPimUserInfo.getJndiLdapUserName();
            // A null or empty user name binds anonymously; any other name uses a simple bind with
            // the stored password.
            if ((userName != null) && (!userName.equals(""))) {
                env.put(Context.SECURITY_AUTHENTICATION, "SIMPLE");
                env.put(Context.SECURITY_PRINCIPAL, userName);
                env.put(Context.SECURITY_CREDENTIALS,
                        this.m_oPimUserInfo.getJndiLdapPassword());
            } else {
                env.put(Context.SECURITY_AUTHENTICATION, "NONE");
            }
            try {
                this.m_oLdapContext = new InitialLdapContext(env, null);
            } catch (AuthenticationException ex) {
                // A rejected bind is retried anonymously unless the fallback setting is "false".
                // If that retry also fails, its exception goes on to the outer catch.
                boolean tryAnonymous = m_oPimUserInfo.getJndiLdapTryAnonymousFallBack();
                if (tryAnonymous) {
                    env.put(Context.SECURITY_AUTHENTICATION, "NONE");
                    this.m_oLdapContext = new InitialLdapContext(env, null);
                } else {
                    throw ex;
                }
            }

            // This runs only after a successful bind. When no server type is set, the Exchange
            // mapping is requested.
            this.m_oPimAddressEntryItemField = JndiPimAddressEntryItemFieldFactory.get(this.m_oPimUserInfo.getPimLdapServerType());

        } catch (Exception ex) {
            // Every failure leaves logon as a JndiPimException. A final authentication failure
            // therefore surfaces with code 1, and an unknown host or refused connection with code
            // 6.
            throw new JndiPimException(ex);
        }
    }

    public LdapContext getLdapContext() {
        return this.m_oLdapContext;
    }

    public String getAddressBookBaseDn() {
        return this.m_oPimUserInfo.getJndiLdapABBaseDn();
    }

    public JndiPimAddressBook getGlobalAddressBook() throws JndiPimException {
        try {
            // Any exception while the address book is being built is wrapped the same way.
            return new JndiPimAddressBook(this);
        } catch (Exception ex) {
            throw new JndiPimException(ex);
        }
    }

    public JndiPimAddressEntryItemField getPimAddressEntryItemField() {
        return this.m_oPimAddressEntryItemField;
    }

}
