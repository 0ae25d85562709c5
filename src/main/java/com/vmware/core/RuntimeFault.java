/*
 * General checked fault declared by every collector operation, with or without a message.
 */
package com.vmware.core;

public class RuntimeFault extends Exception {

	public RuntimeFault(Throwable cause) {
		super(cause);
	}

	public RuntimeFault(String message, Throwable cause) {
		super(message, cause);
	}

}
