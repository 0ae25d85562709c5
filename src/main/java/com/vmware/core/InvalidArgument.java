/*
 * Checked exception that only wraps a cause; createFilter and retrieveProperties declare it.
 */
package com.vmware.core;

public class InvalidArgument extends Exception {

	public InvalidArgument(Throwable cause) {
		super(cause);
	}


}
