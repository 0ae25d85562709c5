package com.vmware.vdi.common.taskframework;

/** All settings must be explicitly set.  Don't assume that a new change with non-initialized fields
 * means what they did last time you set them.
 *
 */
public class TaskControllerSettings {
	/**
	 * When true, federated tasks are not recovered by this taskcontroller.
	 */
	public boolean disableFederatedTaskRecovery = false;

	/** When true, this taskcontroller does not take part in load balancing.
	 */
	public boolean disableLoadbalancing = false;

	/**
	 * When true, quiesced tasks are not started by this taskcontroller.
	 */
	public boolean disableStartingQuiescedTasks = false;
}
