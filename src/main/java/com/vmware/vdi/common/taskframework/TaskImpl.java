package com.vmware.vdi.common.taskframework;

import java.util.Map;

/** The implementation of a task's work, run by the task framework.
 *
 */
public interface TaskImpl {
	/**
	 * May return null; SimpleLooperFederatedTask always does.
	 */
	public Map<String, String> initialize(Map<String, String> initialParams) throws TaskCreationException;
	
	/** Sets the taskManager for the current task.
	 * 
	 */
	public void setTaskManager(TaskManager manager);
	
	public void run();
	
	public void cancel();
	
	public int getTaskLoad();
	
	/** Asks the task to finish its work.
	 *
	 */
	public void requestFinish();
}
