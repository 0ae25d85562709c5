package com.vmware.vdi.common.taskframework;

import java.util.Map;

/**
 * Given to a TaskImpl through setTaskManager, this is how a running task reports back.
 * SimpleLooperFederatedTask ends in one of four ways. On quiesce it calls
 * setRunCompletionType(QUIESCED) and then hasQuiesced. On cancel it calls hasCancelled, and after
 * requestFinish it calls hasFinished. Otherwise it calls setResult with an ERROR Result.
 */
public interface TaskManager {
	
	/**
	 * Getter for the task progress value.
	 * 
	 * @return the current progress value.
	 * @throws TaskValueNotSetException, TaskNotFoundException
	 */
	public Progress getProgress() throws TaskValueNotSetException, TaskNotFoundException;

	/**
	 * Setter for the task progress value.
	 * 
	 * @param progress
	 *            actual progress.
	 * @throws TaskValueNotSetException, TaskNotFoundException
	 */
	public void setProgress(Progress progress) throws TaskValueNotSetException, TaskNotFoundException;

	/**
	 * Call this method to tell the framework how the task's run completed.
	 * 
	 * @param completionType
	 * @throws TaskValueNotSetException
	 * @throws TaskNotFoundException
	 */
	public void setRunCompletionType(TaskManager.CompletionType completionType) throws TaskValueNotSetException, 
	TaskNotFoundException;

	/**
	 * @return Instance of the Result object if set
	 * @throws TaskValueNotSetException
	 * @throws TaskNotFoundException
	 * 
	 */
	public Result getResult() throws TaskValueNotSetException, TaskNotFoundException;

	/**
	 * @param result - The Result object to add to this task
	 * @throws TaskValueNotSetException
	 * @throws TaskNotFoundException
	 */
	public void setResult(Result result) throws TaskValueNotSetException, TaskNotFoundException;

	/** This signals the TaskManager that this task has been completely shutdown and is quiesced.
	 * 
	 */
	public void hasQuiesced();

	
	/** This signals the TaskManager that this task is cancelled and has completely shutdown.
	 * 
	 */
	public void hasCancelled();

	/** Returns the task id.
	 * 
	 * @return The task id for the currently running TaskImpl.
	 */
	public String getId();

	/** This signals the TaskManager that this task has finished in response to a requestFinish().
	 */
	public void hasFinished();

	/**
	 * @return Transition value for task.
	 * @throws TaskValueNotSetException
	 * @throws TaskNotFoundException
	 */
	public Task.Transition getTransition() throws TaskValueNotSetException, TaskNotFoundException;

	/**
	 * @return State value for task.
	 * @throws TaskValueNotSetException
	 * @throws TaskNotFoundException
	 */
	public Task.State getState() throws TaskValueNotSetException, TaskNotFoundException;

	/** Returns the task's working set.
	 * 
	 * @return the working set
	 * @throws TaskValueNotSetException
	 * @throws TaskNotFoundException
	 */
	public WorkingSet getWorkingSet() throws TaskValueNotSetException, TaskNotFoundException;

	/** Replaces the task's working set with the one provided.
	 * 
	 * @throws TaskValueNotSetException
	 * @throws TaskNotFoundException
	 */
	public void setWorkingSet(WorkingSet workingSet) throws TaskValueNotSetException, TaskNotFoundException;
	
	
	/** This specifies a single Key/Value pair as part of the public vars.
	 * 
	 * @param name
	 * @param value
	 * @throws InvalidTaskStateException
	 * @throws TaskValueNotSetException
	 * @throws TaskNotFoundException
	 */
	public void addPublicVar(String name, String value) throws InvalidTaskStateException, TaskValueNotSetException, 
	TaskNotFoundException;
	
	
	/** This specifies a map of Key/Value pairs as public vars to be
	 * retrieved using calls to Task.getPublicVar(s).
	 * Public vars should not be used for secret data.
	 * 
	 * @param vars
	 * @throws InvalidTaskStateException
	 * @throws TaskValueNotSetException
	 * @throws TaskNotFoundException
	 */
	public void addPublicVars(Map<String, String>vars) throws InvalidTaskStateException, TaskValueNotSetException, 
	TaskNotFoundException;
	
	
	/** This removes a single public var.
	 * 
	 * @param name
	 * @throws InvalidTaskStateException
	 * @throws TaskValueNotSetException
	 * @throws TaskNotFoundException
	 */
	public void removePublicVar(String name) throws InvalidTaskStateException, TaskValueNotSetException, TaskNotFoundException;

	
	/** Gets a public var by its name.
	 * 
	 * @param name
	 * @return the value
	 * @throws TaskNotFoundException
	 */
	public String getPublicVar(String name) throws TaskNotFoundException;
	
	
	/** Gets all current public vars in a Map mapping name to value
	 * 
	 * @return the public vars
	 * @throws TaskNotFoundException
	 */
	public Map<String, String> getPublicVars() throws TaskNotFoundException;
	
	
	/**
	 * Sets the time in seconds a task remains in its current state.
	 * 
	 * @param timeToLive in seconds
	 * @throws TaskNotFoundException
	 * @throws InvalidTaskStateException
	 * @throws TaskValueNotSetException
	 */
	public void setTaskTimeToLive(long timeToLive) throws TaskNotFoundException, InvalidTaskStateException, TaskValueNotSetException;
	
	
	/**
	 * Passed to setRunCompletionType. SimpleLooperFederatedTask uses QUIESCED just before
	 * hasQuiesced, so the framework knows the run stopped in a recoverable state rather than
	 * completing.
	 */
	public static enum CompletionType {
		/**
		 * Signals the framework that the current task completed successfully.
		 */
		COMPLETED,
		/**
		 * Signals the framework that the current task needs to be restarted
		 * from the beginning.
		 */
		RESTART,
		/**
		 * Signals the framework that the current task has been QUIESCED.
		 */
		QUIESCED;
	};
}
