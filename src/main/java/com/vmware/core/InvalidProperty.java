/*
 * Checked exception with a message and a cause, declared by filter creation and property
 * retrieval.
 */
package com.vmware.core;

public class InvalidProperty extends Exception {

	public InvalidProperty(String message, Throwable cause) {
		super(message, cause);
	}
}
