/*
 * Represents an authentication failure that may carry a Kerberos error code and message copied
 * from a KrbCodifiedLoginException. getMessage joins the base message, those Kerberos fields and
 * the cause's message into one line.
 */
package com.jaldetro.directory.exception;

public class AuthenticationException extends Exception {
	private static final long serialVersionUID = -6676322639976720738L;

	/**
	 * -1 means "no Kerberos code". getMessage adds the Kerberos fields only when this differs from
	 * -1, so the message text changes once the code is set.
	 */
	private int krbErrorCode = -1;
	private String krbErrorMessage = "UNKNOWN";

	public AuthenticationException() {
	}

	public AuthenticationException(String message) {
		super(message);
	}

	public AuthenticationException(String message, Throwable cause) {
		super(message, cause);
	}

	public static AuthenticationException from(String principal, Throwable rootCause, KrbCodifiedLoginException e) {
		AuthenticationException authExp = new AuthenticationException("Authentication failed for user: " + principal, rootCause);
		authExp.krbErrorCode = e.getErrorCode();
		authExp.krbErrorMessage = e.getMessage();
		return authExp;
	}

	@Override
	public String getMessage() {
		StringBuilder sb = new StringBuilder(String.valueOf(super.getMessage()));
		if (krbErrorCode != -1) {
			sb.append(", krbErrorCode=");
			sb.append(krbErrorCode);
			sb.append(", krbErrorMessage=");
			sb.append(krbErrorMessage);
		}
		if (getCause() != null) {
			sb.append(", cause=");
			sb.append(getCause().getMessage());
		}
		return sb.toString();
	}

	public int getKrbErrorCode() {
		return krbErrorCode;
	}

	public void setKrbErrorCode(int krbErrorCode) {
		this.krbErrorCode = krbErrorCode;
	}

	public String getKrbErrorMessage() {
		return krbErrorMessage;
	}

	public void setKrbErrorMessage(String krbErrorMessage) {
		this.krbErrorMessage = krbErrorMessage;
	}
}
