/*
 * Carries a revocation check failure together with the certificate being checked, which
 * getCertificate returns. The certificate is null when a constructor without one is used. Thrown
 * directly rather than as the recoverable subclass, it stands for a definite failure, such as a
 * revoked certificate.
 */
package com.jaldetro.directory.certutil;

import java.security.cert.X509Certificate;

/**
 * Indicates an error performing a revocation check.
 */
public class RevocationCheckException extends Exception {

	private static final long serialVersionUID = -5791235986968847540L;

	private X509Certificate certificate;

	public RevocationCheckException(Throwable cause) {
		super(cause);
	}

	public RevocationCheckException(String message, Throwable cause) {
		this(message, cause, null);
	}

	public RevocationCheckException(String message, X509Certificate certificate) {
		this(message, null, certificate);
	}

	public RevocationCheckException(String message, Throwable cause, X509Certificate certificate) {
		super(message, cause);
		this.certificate = certificate;
	}

	public X509Certificate getCertificate() {
		return certificate;
	}
}
