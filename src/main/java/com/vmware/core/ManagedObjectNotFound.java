/*
 * Checked exception whose message joins the cause's message and msg with " : ".
 */
package com.vmware.core;

public class ManagedObjectNotFound extends Exception {

	public ManagedObjectNotFound(String msg, Throwable cause) {
		// cause must not be null, because its message is read here; for example, cause message
		// "gone" and msg "vm-1" give "gone : vm-1".
		super(cause.getMessage()+" : "+msg, cause);
	}
}
