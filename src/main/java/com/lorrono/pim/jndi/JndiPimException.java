/*
 * Turns any exception from the JNDI layer into a PimException that carries a numeric code and a
 * message. The exception-taking constructor picks a code from the exception type, looking through
 * a NamingException to its root cause. The long-taking constructor takes the code directly. Both
 * then call resolve, which derives the message from the code, or falls back to the wrapped
 * exception's text when no code was assigned.
 */
package com.lorrono.pim.jndi;

import com.lorrono.pim.exceptions.PimException;
import com.lorrono.pim.exceptions.PimExceptionMapper;

import java.net.ConnectException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

import javax.naming.AuthenticationException;
import javax.naming.NamingException;

public class JndiPimException extends PimException {

    // Jndi Fields
    private long m_iJndiExceptionCode = -900;
    /**
     * Holds the wrapped exception's text. It stays empty for the code-only constructor and becomes
     * the message when no code is assigned.
     */
    private String m_szJndiExceptionMessage = "";

    // Pim Fields
    private long m_iPimExceptionCode = -900;
    private String m_szPimExceptionMessage = "";

    // Setters and getters.
    private void setJndiExceptionCode(long p_iJndiExceptionCode) {
        this.m_iJndiExceptionCode = p_iJndiExceptionCode;
    }

    private void setJndiExceptionMessage(String p_szJndiExceptionMessage) {
        this.m_szJndiExceptionMessage = p_szJndiExceptionMessage;
    }

    private long getJndiExceptionCode() {
        return this.m_iJndiExceptionCode;
    }

    private String getJndiExceptionMessage() {
        return this.m_szJndiExceptionMessage;
    }

    private void setPimExceptionCode(long p_iPimExceptionCode) {
        this.m_iPimExceptionCode = p_iPimExceptionCode;
    }

    private void setPimExceptionMessage(String p_szPimExceptionMessage) {
        this.m_szPimExceptionMessage = p_szPimExceptionMessage;
    }

    private long getPimExceptionCode() {
        return this.m_iPimExceptionCode;
    }

    private String getPimExceptionMessage() {
        return this.m_szPimExceptionMessage;
    }

    public JndiPimException(Exception e) {

        // This is the static flag set through JndiPimUserInfo.set with the DEBUG parameter.
        if (JndiPimUserInfo.DEBUG) {
            e.printStackTrace();
        }
        // Keeps the original exception reachable through getCause, because getMessage below
        // reports only the resolved text.
        initCause(e);
        setJndiExceptionMessage(e.getMessage());

        // JNDI hands the network errors over as the root cause
        Throwable cause = (e instanceof NamingException && ((NamingException) e).getRootCause() != null)
                ? ((NamingException) e).getRootCause() : e;

        // The checks run in order and the first match wins. A nested JndiPimException keeps its
        // code, and an AuthenticationException on e itself gets code 1. An unknown host, refused
        // connection or malformed URL, found on e or on a NamingException's root cause, gets code
        // 6. Anything else keeps -900.
        if (e instanceof JndiPimException) {
            JndiPimException ep = (JndiPimException) e;
            setPimExceptionCode(ep.getCode());
            setPimExceptionMessage(ep.getMessage());
        } else if (e instanceof AuthenticationException) {
            setPimExceptionCode(1L);
        } else if (cause instanceof UnknownHostException) {
            setPimExceptionCode(6L);
        } else if (cause instanceof ConnectException) {
            setPimExceptionCode(6L);
        } else if (cause instanceof MalformedURLException) {
            setPimExceptionCode(6L);
        }
        resolve();

    }

    /**
     * In this code-only form the message comes from PimExceptionMapper, or stays empty if the code
     * passed is -900.
     */
    public JndiPimException(long exceptionCode) {
        setPimExceptionCode(exceptionCode);
        resolve();
    }

    public String getMessage() {
        return getPimExceptionMessage();
    }

    public long getCode() {
        return getPimExceptionCode();
    }

    /**
     * The value -900 marks an unset code. A set code always takes its message from
     * PimExceptionMapper, replacing any text copied from a nested exception. Otherwise the wrapped
     * exception's own message is used.
     */
    private void resolve() {

        if (getPimExceptionCode() != -900) {
            setPimExceptionMessage(PimExceptionMapper.getPimExceptionMessage(
                    getPimExceptionCode()));
        } else {
            if (getJndiExceptionCode() == -900) {
                setPimExceptionMessage(getJndiExceptionMessage());
            }
        }
    }

}
