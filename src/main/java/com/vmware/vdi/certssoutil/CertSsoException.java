/*
 * Checked exception for certificate SSO failures that carries a message and, optionally, a cause.
 */
package com.vmware.vdi.certssoutil;

public class CertSsoException extends Exception {
    private static final long serialVersionUID = 1L;

    public CertSsoException(String message) {
        super(message);
    }

    public CertSsoException(String message, Throwable ex) {
        super(message, ex);
    }    
}
