package com.vmware.vdi.lmv.natter.natter;

/**
 * Exception thrown when a message does not conform to the anticipated format.
 *
 *
 */
public class InvalidMessageFormatException extends Exception {

	/** Serial Version Id */
	private static final long serialVersionUID = 1L;

	/**
	 * Constructor
	 * 
	 * @param message the detail message
	 */
	public InvalidMessageFormatException(String message) {
		super(message);
	}

	/**
	 * Constructor
	 * 
	 * @param message the detail message
	 * @param cause the cause
	 */
	public InvalidMessageFormatException(String message, Throwable cause) {
		// Keeps the underlying cause so the original parse failure appears in the stack trace.
		super(message, cause);
	}
}
