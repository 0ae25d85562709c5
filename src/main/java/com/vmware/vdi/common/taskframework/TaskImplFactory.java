/*
 * Builds a TaskImpl from a construct call name and a task name.
 */
package com.vmware.vdi.common.taskframework;

public interface TaskImplFactory {
	public TaskImpl createTaskImpl(String constructCall, String taskName) throws TaskCreationException;
}
