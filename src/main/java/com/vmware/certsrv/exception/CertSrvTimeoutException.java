/*
 * Only a distinct CertSrvException type: no extra state, and both constructors hand the message
 * and optional cause to the superclass.
 */
package com.vmware.certsrv.exception;

public class CertSrvTimeoutException extends CertSrvException {
    private static final long serialVersionUID = -6830695256789089027L;

    public CertSrvTimeoutException(String message) {
        super(message);
    }

    public CertSrvTimeoutException(String message, Throwable cause) {
        super(message, cause);
    }
}
