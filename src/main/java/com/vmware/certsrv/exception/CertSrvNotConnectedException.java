/*
 * Holds no fields of its own; the constructors forward the message and optional cause, letting
 * callers catch it by type alone.
 */
package com.vmware.certsrv.exception;

public class CertSrvNotConnectedException extends CertSrvException {
    private static final long serialVersionUID = 7103105794540865591L;

    public CertSrvNotConnectedException(String message) {
        super(message);
    }

    public CertSrvNotConnectedException(String message, Throwable cause) {
        super(message, cause);
    }
}
