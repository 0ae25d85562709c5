/*
 * Checked exception signalling that a certificate could not be generated, with or without a
 * message.
 */
package com.vmware.vdi.certssoutil;

public class CertificateGenerationError extends Exception {
    private static final long serialVersionUID = 1L;

    public CertificateGenerationError() {
        super();
    }

    public CertificateGenerationError(String message) {
        super(message);
    }
}
