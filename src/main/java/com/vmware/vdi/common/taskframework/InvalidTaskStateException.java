/*
 * A TaskException for a task in the wrong state. Progress.setPercentageComplete throws it for
 * values outside -1..100.
 */
package com.vmware.vdi.common.taskframework;

public class InvalidTaskStateException extends TaskException {
	private static final long serialVersionUID = 1L;

	public InvalidTaskStateException() {
	}

	public InvalidTaskStateException(String message) {
		super(message);
	}

	public InvalidTaskStateException(String message, Exception e) {
		super(message, e);
	}
}
