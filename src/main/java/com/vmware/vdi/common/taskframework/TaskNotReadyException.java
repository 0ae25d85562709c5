/*
 * A TaskException subtype whose constructors forward an optional message and cause to
 * TaskException.
 */
package com.vmware.vdi.common.taskframework;

public class TaskNotReadyException extends TaskException {
	private static final long serialVersionUID = 1L;

	public TaskNotReadyException() {
	}

	public TaskNotReadyException(String message) {
		super(message);
	}

	public TaskNotReadyException(String message, Exception e) {
		super(message, e);
	}
}
