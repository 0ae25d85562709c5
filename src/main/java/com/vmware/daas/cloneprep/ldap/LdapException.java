/*
 * Defines the checked exception hierarchy for directory and DNS failures. A base exception offers
 * message and cause constructors, and nested subclasses prefix their messages with the kind of
 * failure. toLdapException sorts a login failure into a connection error or an authentication
 * error by looking at its cause, so callers can catch the specific subclass.
 */
package com.vmware.daas.cloneprep.ldap;

import java.io.IOException;

import javax.security.auth.login.LoginException;

public class LdapException extends Exception {
    public LdapException(Throwable inner) {
        super(inner);
    }

    public LdapException(String message) {
        super(message);
    }

    public LdapException(String message, Throwable inner) {
        super(message, inner);
    }

    /**
     * Classifies a login failure by its cause. An IOException cause means the peer could not be
     * reached; any other cause, including none, is treated as an authentication failure. Both
     * results keep the LoginException itself as the cause, not its inner exception.
     */
    public static LdapException toLdapException(String message, LoginException e) {
        Throwable innerEx = e.getCause();
        if (innerEx instanceof IOException) {
            return new LdapConnectionException(message, e);
        }
        return new LdapAuthException(message, e);
    }

    public static class DnsException extends LdapException {
        public DnsException(Throwable inner) {
            // Passes a null message explicitly to the two-argument base constructor, so getMessage
            // returns null rather than text taken from the cause.
            super(null, inner);
        }

        public DnsException(String message) {
            this(message, null);
        }

        public DnsException(String message, Throwable inner) {
            super(message, inner);
        }
    }

    public static class LdapEntryNotFoundException extends LdapException {
        public LdapEntryNotFoundException(String entryDn) {
            this(entryDn, (Throwable) null);
        }

        public LdapEntryNotFoundException(String baseDn, String entryKey) {
            // Joins the search base and the key with a colon, so base ou=pcs and key vm1 give the
            // message "entry not found: ou=pcs:vm1".
            this(baseDn + ":" + entryKey, (Throwable) null);
        }

        public LdapEntryNotFoundException(String entryDn, Throwable e) {
            super("entry not found: " + entryDn, e);
        }
    }

    /**
     * TooManyEntriesFoundException is an Ldap Exception thrown when multiple entries are found
     * from a Ldap Search which is restricted to look for a single result.
     */
    public static class LdapTooManyEntriesFoundException extends LdapException {

        public LdapTooManyEntriesFoundException(String baseDn, String entryKey) {
            super(baseDn + ":" + entryKey, (Throwable) null);
        }

    }

    public static class LdapEntryAlreadyExistsException extends LdapException {
        public LdapEntryAlreadyExistsException(String entryDn, String unSerializedObject, Throwable nameAlreadyBoundException) {
            super("entry already exists: " + entryDn + " (" + unSerializedObject + ")", nameAlreadyBoundException);
        }
    }

    public static class LdapAuthException extends LdapException {
        public LdapAuthException(String msg, Throwable authEx) {
            super("unable to authenticate: " + msg, authEx);
        }
    }

    public static class LdapConnectionException extends LdapException {
        public LdapConnectionException(String msg, Throwable authEx) {
            super("unable to contact peer: " + msg, authEx);
        }
    }

    public static class LdapConstraintViolationException extends LdapException {
        public LdapConstraintViolationException(String message, Throwable cve) {
            super("constraint violation: " + message, cve);
        }
    }
}
