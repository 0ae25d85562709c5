/*
 * Checked exception wrapping a cause; waitForUpdates is the only collector call that declares it.
 */
package com.vmware.core;

public class RequestCanceled extends Exception {

	public RequestCanceled(Throwable cause) {
		super(cause);
	}
}
