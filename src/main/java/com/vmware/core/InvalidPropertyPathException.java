/*
 * Checked exception that keeps the property path both as its message and as a separate field, so
 * callers can read the path without parsing the message.
 */
package com.vmware.core;

public class InvalidPropertyPathException extends Exception {
	
	private String propertyPath;
	
	public InvalidPropertyPathException(String propertyPath) {
		super(propertyPath);
		this.propertyPath = propertyPath;
	}
	
	public String getPropertyPath() {
		return propertyPath;
	}
}
