/*
 * A TaskException for failed task creation. SimpleLooperFederatedTask wraps reflection errors from
 * newInstance in it.
 */
package com.vmware.vdi.common.taskframework;

public class TaskCreationException extends TaskException {
	private static final long serialVersionUID = 1L;

	public TaskCreationException() {
	}

	public TaskCreationException(String message) {
		super(message);
	}

	public TaskCreationException(String message, Exception e) {
		super(message, e);
	}
}
