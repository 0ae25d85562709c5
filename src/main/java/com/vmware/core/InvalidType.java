/*
 * Checked exception wrapping a cause, declared by createFilter and retrieveProperties.
 */
package com.vmware.core;

public class InvalidType extends Exception {

	public InvalidType(Throwable cause) {
		super(cause);
	}

}
