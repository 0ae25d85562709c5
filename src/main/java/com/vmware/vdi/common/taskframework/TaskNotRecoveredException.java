/*
 * A TaskException that RecoverableTaskImpl.recover throws when a task cannot return to a runnable
 * state on this node.
 */
package com.vmware.vdi.common.taskframework;

public class TaskNotRecoveredException extends TaskException {
	private static final long serialVersionUID = 1L;

	public TaskNotRecoveredException() {
	}

	public TaskNotRecoveredException(String message) {
		super(message);
	}

	public TaskNotRecoveredException(String message, Exception e) {
		super(message, e);
	}
}
