/*
 * Wraps authentication failures for no-trust domains and classifies them from the cause. Expired
 * or reset-required passwords and two Kerberos error codes map to specific failure types;
 * everything else stays UNKNOWN.
 */
package com.vmware.vdi.adamwrapper.ad;

import com.jaldetro.directory.exception.AuthenticationException;
import com.jaldetro.directory.exception.PasswordExpiredException;

public class NoTrustAuthException extends Exception {

    private static final long serialVersionUID = 5600046453484475835L;

    /**
     * Starts as UNKNOWN and is changed only through the cause constructor, so exceptions built
     * from a message alone always report UNKNOWN.
     */
    private NoTrustAuthFailureType failureType = NoTrustAuthFailureType.UNKNOWN;

    /**
     * Kerberos codes compared with getKrbErrorCode: 18 maps to ACCOUNT_DISABLED and 24 maps to
     * BAD_USER_PASSWORD.
     */
    private static final int KDC_ERR_CLIENT_REVOKED = 18;
    private static final int KDC_ERR_PREAUTH_FAILED = 24;

    public NoTrustAuthException(String message) {
        super(message);
    }


    public NoTrustAuthException(String message, Throwable cause) {
        super(message, cause);
        setFailureType(cause);
    }


    private void setFailureType(Throwable cause) {

        // The password-expiry type is checked first, so a cause matching both types is classified
        // by its error code. A null cause, or any unlisted code, leaves UNKNOWN.
        if (cause instanceof PasswordExpiredException) {

            PasswordExpiredException pe = (PasswordExpiredException) cause;
            PasswordExpiredException.ErrorCode errorCode = pe.getErrorCode();
            switch (errorCode) {
                case PASSWORD_EXPIRED:
                    failureType = NoTrustAuthFailureType.PASSWORD_EXPIRED;
                    break;

                case PASSWORD_RESET_REQUIRED:
                    failureType = NoTrustAuthFailureType.PASSWORD_MUST_CHANGE;
                    break;
            }

        } else if (cause instanceof AuthenticationException) {

            AuthenticationException ae = (AuthenticationException) cause;
            switch (ae.getKrbErrorCode()) {
                case KDC_ERR_CLIENT_REVOKED:
                    failureType = NoTrustAuthFailureType.ACCOUNT_DISABLED;
                    break;

                case KDC_ERR_PREAUTH_FAILED:
                    failureType = NoTrustAuthFailureType.BAD_USER_PASSWORD;
                    break;
            }
        }
    }


    public NoTrustAuthFailureType getFailureType() {
        return this.failureType;
    }

    public enum NoTrustAuthFailureType {
        ACCOUNT_DISABLED,
        BAD_USER_PASSWORD,
        PASSWORD_EXPIRED,
        PASSWORD_MUST_CHANGE,
        UNKNOWN,
    }
}
