/*
 * Signals a failure while resolving DNS, with a message, a cause, or both.
 */
package com.jaldetro.directory.exception;

/**
 * Exception occured during resolving DNS
 * 
 */
public class DnsException extends Exception {
	private static final long serialVersionUID = -6999425781715743494L;

	public DnsException(Throwable cause) {
		super(cause);
	}

	public DnsException(String message) {
		// The message-only form passes a null cause.
		this(message, null);
	}

	public DnsException(String message, Throwable cause) {
		super(message, cause);
	}

}
