/*
 * An authentication failure caused by an expired password or a required password reset. It is
 * tagged with an ErrorCode and a guid string.
 */
package com.jaldetro.directory.exception;

public class PasswordExpiredException extends AuthenticationException {
	private static final long serialVersionUID = -5228691495498582360L;

	public enum ErrorCode {
		PASSWORD_EXPIRED, PASSWORD_RESET_REQUIRED;
	}

	private ErrorCode errorCode;
	private String guid;

	public PasswordExpiredException() {
	}

	public PasswordExpiredException(ErrorCode errorCode, String guid, String message) {
		// Delegates with a null cause. The inherited Kerberos code stays -1, so the message
		// carries no Kerberos part.
		this(errorCode, guid, message, null);
	}

	public PasswordExpiredException(ErrorCode errorCode, String guid, String message, Throwable cause) {
		super(message, cause);
		this.errorCode = errorCode;
		this.guid = guid;
	}

	public ErrorCode getErrorCode() {
		return this.errorCode;
	}

	public String getGuid() {
		return guid;
	}
}
