/*
 * Unchecked exception wrapping a cause, so methods need not declare it.
 */
package com.vmware.core;

public class UnknownManagedObjectTypeException extends RuntimeException {

	public UnknownManagedObjectTypeException(Throwable cause) {
		super(cause);
	}

}
