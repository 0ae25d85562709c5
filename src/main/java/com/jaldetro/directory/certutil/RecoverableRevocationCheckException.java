/*
 * Marks a revocation failure that leaves the outcome undecided, such as an unreachable responder,
 * an expired response or an UNKNOWN status. RevocationChecker may then try the other method or,
 * under soft fail, accept the certificate. Every constructor delegates to the three-argument form,
 * and the cause and certificate may be null.
 */
package com.jaldetro.directory.certutil;

import java.security.cert.X509Certificate;

/**
 * Indicates a recoverable error with the ability to fallback to an
 * alternate revocation checking method.
 *
 */
public class RecoverableRevocationCheckException
	extends RevocationCheckException {
	private static final long serialVersionUID = -6178471048149769737L;

	public RecoverableRevocationCheckException(String message) {
		this(message, null, null);
	}

	public RecoverableRevocationCheckException(String message, Throwable cause) {
		this(message, cause, null);
	}

	public RecoverableRevocationCheckException(String message, X509Certificate certificate) {
		this(message, null, certificate);
	}

	public RecoverableRevocationCheckException(String message, Throwable cause, X509Certificate certificate) {
		super(message, cause, certificate);
	}
}
