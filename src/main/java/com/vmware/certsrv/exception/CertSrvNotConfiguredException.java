/*
 * Adds no state to CertSrvException; both constructors pass the message and optional cause
 * through, so only the type differs.
 */
package com.vmware.certsrv.exception;

public class CertSrvNotConfiguredException extends CertSrvException {
    private static final long serialVersionUID = -5861441864907969026L;

    public CertSrvNotConfiguredException(String message) {
        super(message);
    }

    public CertSrvNotConfiguredException(String message, Throwable cause) {
        super(message, cause);
    }
}
