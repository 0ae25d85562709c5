/*
 * Holds the settings given to a task: how long the task and its result live, a framework version
 * number, and a locked-down flag. Each constructor fills any lifetime it is not given with 600000.
 */
package com.vmware.vdi.common.taskframework;

public class TaskSpecifier {

	public static final long LIVE_FOREVER = -1;
	public static final long DEFAULT_TIME_FOR_RESULT_TO_LIVE = 600000;
	public static final long DEFAULT_TIME_FOR_TASK_TO_LIVE = 600000;

	/**
	 * CURRENT_TASKFRAMEWORK_VERSION starts equal to the 5.0 value, 500, while the 4.5 value is 1.
	 */
	public static int TASKFRAMEWORK_VERSION_4_5          = 1;
	public static int TASKFRAMEWORK_VERSION_5_0          = 500;
	public static int CURRENT_TASKFRAMEWORK_VERSION = TASKFRAMEWORK_VERSION_5_0;

    private long resultTimeToLive;
    private long taskTimeToLive;
    /**
     * Copied from the static field when each instance is created, so later instances pick up any
     * change to that field.
     */
    private int taskFrameworkVersion = CURRENT_TASKFRAMEWORK_VERSION;
    
    private boolean taskIsLockedDown = false; // whether this specifier is locked down

	public long getResultTimeToLive() {
		return resultTimeToLive;
	}

	public long getTaskTimeToLive() {
		return taskTimeToLive;
	}
	
	public int getTaskFrameworkVersion() {
		return taskFrameworkVersion;
	}

	public void setTaskFrameworkVersion(int taskFrameworkVersion) {
		this.taskFrameworkVersion = taskFrameworkVersion;
	}

	public void setTaskTimeToLive(long taskTimeToLive) {
		this.taskTimeToLive = taskTimeToLive;
	}

	public void setResultTimeToLive(long resultTimeToLive) {
		this.resultTimeToLive = resultTimeToLive;
	}

	public boolean isLockedDown() {
		return taskIsLockedDown;
	}

	/**
	 * The flag can only be set, never cleared.
	 */
	public void setLockedDown() {
		this.taskIsLockedDown = true;
	}

	public TaskSpecifier(long resultTimeToLive, long taskTimeToLive) {
		this.resultTimeToLive = resultTimeToLive;
		this.taskTimeToLive   = taskTimeToLive;
	}

	public TaskSpecifier(long resultTimeToLive) {
		this.resultTimeToLive = resultTimeToLive;
		this.taskTimeToLive   = DEFAULT_TIME_FOR_TASK_TO_LIVE;
	}


	public TaskSpecifier() {
		this.resultTimeToLive = DEFAULT_TIME_FOR_RESULT_TO_LIVE;
		this.taskTimeToLive   = DEFAULT_TIME_FOR_TASK_TO_LIVE;
	}
}
