/*
 * A TaskException that TaskController.registerTaskImplFactory may throw. Its constructors forward
 * the message and cause.
 */
package com.vmware.vdi.common.taskframework;

public class TaskImplException extends TaskException {

	private static final long serialVersionUID = 1L;

	public TaskImplException() {
	}

	public TaskImplException(String message) {
		super(message);
	}

	public TaskImplException(String message, Exception e) {
		super(message, e);
	}
}
