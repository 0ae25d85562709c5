package com.vmware.vdi.common.taskframework;

/**
 * These strings are the executorType values passed to Task.submit.
 */
public interface ExecutorTypes {
	/**
	 * Tasks supplied to this Executor begin execution immediately.
	 */
	public final static String EXECUTOR_IMMEDIATE = "Immediate";
	
	/**
	 * This Executor queues up incoming tasks and runs a limited number of them.
	 */
	public final static String EXECUTOR_LIMITED = "Limited";
	
	/** The calling thread performs the work of the task so submit returns after the task completes
	 * 
	 */
	public final static String EXECUTOR_CURRENT = "Current";
}
