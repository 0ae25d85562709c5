package com.vmware.vdi.common.taskframework;

/** This class provides read-only access to a set of integers that affect
 * task scanning, running and timeouts used by a taskcontroller.
 * 
 */
public interface TaskControllerConfig {
	/** Interval at which the taskcontroller scans tasks.
	 * 
	 * @return the interval
	 */
	public int getTaskScanInterval();
	
	/** Interval at which the taskcontroller checks task load.
	 * 
	 * @return the interval
	 */
	public int getTaskLoadInterval();
	
	/** How long the taskcontroller waits for tasks to quiesce.
	 * 
	 * @return the wait time
	 */
	public int getTimeForQuiesceWait();
	
	/** Maximum time allowed to rebuild a task.
	 * 
	 * @return the maximum time
	 */
	public int getMaxTimeAllowedForTaskRebuild();
	
	/**
	 * Task load level at which load balancing starts.
	 * @return the water mark
	 */
	public int getLoadBalanceWaterMark();
	
	/**
	 * Minimum time between two load balancing runs.
	 * @return the minimum time
	 */
	public int getMinTimeBetweenLoadBalance ();
}
