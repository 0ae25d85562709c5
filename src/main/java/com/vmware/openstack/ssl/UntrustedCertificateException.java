/*
 * Certificate exception that can carry the server certificate which failed the trust check, so a
 * caller can show or store it. Constructors without a certificate argument leave it null, and
 * getServerCertificate returns whatever was passed in.
 */
package com.vmware.openstack.ssl;

import java.security.cert.Certificate;
import java.security.cert.CertificateException;

/**
 * Extension of CertificateException to convey which certificate is untrusted.
 */
public class UntrustedCertificateException extends CertificateException {

    private static final long serialVersionUID = -5464369367663122254L;

    /**
     * Stays null unless a constructor taking a Certificate received one.
     */
    private Certificate serverCertificate;

    public UntrustedCertificateException() {
        super();
    }

    public UntrustedCertificateException(String msg) {
        this(msg, null, null);
    }

    public UntrustedCertificateException(Throwable cause) {
        super(cause);
    }

    public UntrustedCertificateException(String message, Certificate serverCertificate) {
        this(message, null, serverCertificate);
    }

    public UntrustedCertificateException(String message, Throwable cause) {
        this(message, cause, null);
    }

    public UntrustedCertificateException(String message, Throwable cause, Certificate serverCertificate) {
        super(message, cause);
        this.serverCertificate = serverCertificate;
    }

    public Certificate getServerCertificate() {
        return serverCertificate;
    }
}
