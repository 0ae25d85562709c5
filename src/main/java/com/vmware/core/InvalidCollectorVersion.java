/*
 * Checked exception wrapping a cause, declared by checkForUpdates and waitForUpdates.
 */
package com.vmware.core;

public class InvalidCollectorVersion extends Exception {

	public InvalidCollectorVersion(Throwable cause) {
		super(cause);
	}

}
