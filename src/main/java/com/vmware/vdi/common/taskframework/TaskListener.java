/*
 * A callback that receives the task and its new State on each change.
 */
package com.vmware.vdi.common.taskframework;

public interface TaskListener {
	public void taskStateChanged(Task task, Task.State newState);
}
