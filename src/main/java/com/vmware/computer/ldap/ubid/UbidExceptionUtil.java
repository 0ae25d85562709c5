/*
 * Formats SDK LDAPException details as "resultCode=..., errorMessage=..." text and maps each
 * exception to an LdapException subtype. Callers can then react to connection, credential,
 * constraint, access-rights or busy failures without inspecting SDK result codes.
 */
package com.vmware.computer.ldap.ubid;

import com.unboundid.ldap.sdk.LDAPException;
import com.unboundid.ldap.sdk.ResultCode;
import com.vmware.computer.ldap.LdapException;

import java.io.IOException;

import javax.security.auth.login.LoginException;

import org.apache.commons.lang3.exception.ExceptionUtils;

class UbidExceptionUtil {
    /**
     * Return the detailed message contained in the given <code>LDAPException</code>.
     */
    static String getDetailedMessage(LDAPException e) {
        ResultCode resultCode = e.getResultCode();
        String errorMessage = e.getDiagnosticMessage();
        String detailedMessage = "resultCode=" + resultCode
                                 + ", errorMessage=" + errorMessage;

        return detailedMessage;
    }

    /**
     * Return the given message followed by the detailed message of the given <code>LDAPException</code>.
     */
    static String getDetailedMessage(String message, LDAPException e) {
        String detailedMessage = message + ", "
                               + getDetailedMessage(e);
        return detailedMessage;
    }

    /**
     * Convert the given <code>LDAPException</code> to corresponding {@link LdapException}.
     */
    static LdapException toLdapException(String message, LDAPException e) {
        String detailedMessage = getDetailedMessage(message, e);

        // The root cause is checked before any result code, so an I/O failure at the bottom of the
        // cause chain is reported as a connection error even when the result code would pick
        // another type.
        Throwable rootCause = ExceptionUtils.getRootCause(e);
        Throwable cause = e.getCause();

        if (rootCause instanceof IOException) {
            return new LdapException.LdapConnectionException(detailedMessage, e);
        }

        // if we ever get here - we are authN error
        if (e.getResultCode() == ResultCode.INVALID_CREDENTIALS) {
            return new LdapException.LdapAuthException(detailedMessage, e);
        }

        if (e.getResultCode() == ResultCode.CONSTRAINT_VIOLATION) {
            return new LdapException.LdapConstraintViolationException(detailedMessage, e);
        }

        if (e.getResultCode() == ResultCode.INSUFFICIENT_ACCESS_RIGHTS) {
            return new LdapException.LdapInsufficientAccessRightsException(detailedMessage, e);
        }

        if (e.getResultCode() == ResultCode.BUSY) {
            return new LdapException.LdapBusyException(detailedMessage, e);
        }

        // error in custom SASL bind
        if (cause instanceof LoginException) {
            // A login failure whose direct cause is I/O means the server could not be reached, so
            // it counts as a connection error; any other login failure is treated as bad
            // credentials.
            if (cause.getCause() instanceof IOException) {
                return new LdapException.LdapConnectionException(detailedMessage, e);
            } else {
                return new LdapException.LdapAuthException(detailedMessage, e);
            }
        }

        // Anything not matched above falls back to the generic LdapException, which still carries
        // the detailed message and the original exception as its cause.
        return new LdapException(detailedMessage, e);
    }
}
