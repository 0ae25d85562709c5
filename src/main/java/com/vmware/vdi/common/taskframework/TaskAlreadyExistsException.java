/*
 * A TaskCreationException subtype, so callers that catch creation failures also catch it. Its
 * constructors forward the message and cause.
 */
package com.vmware.vdi.common.taskframework;

public class TaskAlreadyExistsException extends TaskCreationException {
	private static final long serialVersionUID = 1L;

	public TaskAlreadyExistsException() {
	}

	public TaskAlreadyExistsException(String message) {
		super(message);
	}

	public TaskAlreadyExistsException(String message, Exception e) {
		super(message, e);
	}
}
