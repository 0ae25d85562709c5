/*
 * A TaskException for an unknown executor type or name. Its constructors pass the message and
 * cause up to TaskException.
 */
package com.vmware.vdi.common.taskframework;

public class NoSuchExecutorException extends TaskException {

	private static final long serialVersionUID = 1L;

	public NoSuchExecutorException() {
	}

	public NoSuchExecutorException(String message) {
		super(message);
	}

	public NoSuchExecutorException(String message, Exception e) {
		super(message, e);
	}
}
