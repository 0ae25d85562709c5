package com.vmware.vdi.common.taskframework;

import java.util.HashMap;
import java.util.Map;

/** This class is the primary interface with an activated task in the system, or a task that has
 * been created but not yet scheduled.
 * 
 */
public interface Task {

	/** This is the unique identifier for the task.
	 * 
	 * @return the unique id
	 */
	public String getId();
	
	/** This returns the task's state.
	 * @return the state
	 * @throws TaskValueNotSetException 
	 * @throws TaskNotFoundException 
	 */
	public State getState() throws TaskValueNotSetException, TaskNotFoundException;
	
	/** This returns the task's pending transition.
	 * @return the transition
	 * @throws TaskValueNotSetException 
	 * @throws TaskNotFoundException 
	 */
	public Transition getTransition() throws TaskValueNotSetException, TaskNotFoundException;

	/** This returns the task's progress information.
	 * @return the progress
	 * @throws TaskNotFoundException 
	 * @throws TaskValueNotSetException 
	 */
	public Progress getProgress() throws TaskValueNotSetException, TaskNotFoundException;

	/**
	 * Requests the task to be cancelled.  The caller can't know WHEN it ends, but the caller
	 * will know the task HAS ended when it examines the task state.
	 * 
	 */
	public void cancel() throws InvalidTaskStateException, TaskNotFoundException;

	/** Returns the task's result.
	 */
	public Result getResult() throws TaskValueNotSetException, TaskNotFoundException;


	/** Add a listener to this task, to be notified of state changes.
	 * 
	 * @param listener
	 * @throws TaskValueNotSetException 
	 * @throws TaskNotFoundException 
	 */
	public void addListener(TaskListener listener) throws TaskValueNotSetException, TaskNotFoundException;

	/** Remove a listener from this task which will no longer receive notifications of state changes.
	 */
	public void removeListener(TaskListener listener) throws TaskValueNotSetException, TaskNotFoundException;

	/** Causes the task to become associated with an executor, and be scheduled to run on that executor's behalf.
	 * 
	 * @param executorType - one of the {@link ExecutorTypes} values
	 * @param executorName - a particular executor that "exists" that you want to execute in.
	 * @param executorParameters - parameters given to specify behavior of the executor.
	 * @throws NoSuchExecutorException - if either the type or the executor name don't exist
	 * @throws InvalidTaskStateException - if the task can't be submitted in its current state.
	 * @throws TaskValueNotSetException 
	 * @throws TaskNotFoundException 
	 */
	public void submit(String executorType, String executorName,
			ExecutorParameters executorParameters)
					throws NoSuchExecutorException, InvalidTaskStateException, TaskValueNotSetException, TaskNotFoundException;

	/** Causes the task to become associated with the default executor for the specified executor type, and to be scheduled to run on that executor's behalf.
	 * 
	 * @param executorType
	 * @throws NoSuchExecutorException
	 * @throws InvalidTaskStateException
	 * @throws TaskValueNotSetException 
	 * @throws TaskNotFoundException 
	 */
	public void submit(String executorType)
			throws NoSuchExecutorException, InvalidTaskStateException, TaskValueNotSetException, TaskNotFoundException;

	/**
	 * Lists the type names that submit accepts.
	 */
	public String [] getExecutorTypes();
	
	/**
	 * Throws NoSuchExecutorException when type is not a known executor type.
	 */
	public String[] getExecutorInstances(String type) throws NoSuchExecutorException;
	
	/**
	 * Returns the type the task was submitted with.
	 */
	public String getExecutorType() throws TaskValueNotSetException, TaskNotFoundException;
	
	/**
	 * Returns the named executor the task was submitted to.
	 */
	public String getExecutorInstance() throws TaskValueNotSetException, TaskNotFoundException;

	/** Specifies a "public var" -- basically a name/value pair that is available to the getPublicVar()
	 * and getPublicVars() external APIs. 
	 * 
	 * @param name
	 * @param value
	 * @throws InvalidTaskStateException
	 * @throws TaskValueNotSetException 
	 * @throws TaskNotFoundException 
	 */
	public void addPublicVar(String name, String value)
			throws InvalidTaskStateException, TaskValueNotSetException, TaskNotFoundException;

	/** Specifies a map of name/value pairs to become "public vars" that are available to the getPublicVar()
	 * and getPublicVars() external APIs. 
	 * 
	 * @param vars
	 * @throws InvalidTaskStateException
	 * @throws TaskValueNotSetException 
	 * @throws TaskNotFoundException 
	 */
	public void addPublicVars(Map<String, String> vars)
			throws InvalidTaskStateException, TaskValueNotSetException, TaskNotFoundException;

	/** Remove the specified public var.
	 * 
	 * @param name
	 * @throws InvalidTaskStateException
	 * @throws TaskValueNotSetException 
	 * @throws TaskNotFoundException 
	 */
	public void removePublicVar(String name)
			throws InvalidTaskStateException, TaskValueNotSetException, TaskNotFoundException;


	/** Get a single public var.  This is intended for external use
	 * to get task data, like a task result.
	 * @param name
	 * @return the value
	 * @throws TaskNotFoundException 
	 */
	public String getPublicVar(String name) throws TaskNotFoundException;

	/** Gets all public vars.
	 * 
	 * @return the public vars
	 * @throws TaskNotFoundException 
	 */
	public Map<String, String> getPublicVars() throws TaskNotFoundException;

	/**
	 * Asks the task to finish.  Wait for the FINISHED state to detect that it has finished.
	 * 
	 * @throws InvalidTaskStateException - if the task can't be finished in its current state
	 * @throws TaskValueNotSetException 
	 * @throws TaskNotFoundException 
	 */
	public void requestFinish()
			throws InvalidTaskStateException, TaskValueNotSetException, TaskNotFoundException;

	/**
	 * Deletes a task, and the task's recorded state and public vars.
	 * 
	 * @throws TaskNotFoundException
	 * @throws InvalidTaskStateException
	 */
	public void delete() throws TaskNotFoundException, InvalidTaskStateException;

	/** Waits for the task to change state from the current value.
	 * 
	 * @param timeout - a time in milliseconds to wait for the state to transition.
	 * @throws InvalidTaskStateException
	 * @throws InterruptedException
	 */
	public void waitForStateChange(long timeout) throws InvalidTaskStateException, InterruptedException;

	/**
	 * Sets the amount of time a task remains in its current state.
	 * 
	 * @param timeToLive in seconds
	 * @throws TaskNotFoundException
	 * @throws InvalidTaskStateException
	 * @throws TaskValueNotSetException 
	 * 
	 */
	public void setTaskTimeToLive(long timeToLive) throws TaskNotFoundException, InvalidTaskStateException, TaskValueNotSetException;
	
	/**
	 * Each state has a fixed int that int2State maps back. The ints must stay unique because they
	 * are the lookup keys; a duplicate would make one state unreachable.
	 */
	public static enum State {
		/** The task is currently not executing.
		 */
		OFF_EXECUTOR(0),
		
		/** The task is currently executing on some executor.
		 */
		ON_EXECUTOR(1),
		
		/** The task was cancelled.
		 */
		CANCELLED(2),
		
		/** The task has been quiesced, but has not yet left its executor.
		 */
		QUIESCED_ON_EXECUTOR(3),
		
		/** The task has been quiesced and is off its executor.
		 */
		QUIESCED_OFF_EXECUTOR(4),
		
		/** The task failed.
		 *
		 */
		FAILED(5),
		
		/** The task has finished. 
		 * 
		 */
		FINISHED(6);
		
		private int ldap_value; 
		static Object syncObject = new Object();
		static volatile Map<Integer, State> lookup = null; 
		State(int value) { 
			this.ldap_value = value; 
		} 

		public int getLdapValue() { 
			return ldap_value; 
		}
		
		/**
		 * For example, 4 gives QUIESCED_OFF_EXECUTOR, while 7 or -1 throws
		 * TaskValueNotSetException.
		 */
		public static State int2State(int state) throws TaskValueNotSetException {
			// The map is built once, on first use. A new constant must also be added to the puts
			// below, or int2State throws for it.
			if (lookup == null) { 
				synchronized(syncObject) { 
					if (lookup == null) { 
						Map<Integer, Task.State> tmpLookup = 
								new HashMap<Integer, Task.State>(); 
						tmpLookup.put(OFF_EXECUTOR.getLdapValue(), OFF_EXECUTOR);
						tmpLookup.put(ON_EXECUTOR.getLdapValue(), ON_EXECUTOR); 
						tmpLookup.put(CANCELLED.getLdapValue(), CANCELLED); 
						tmpLookup.put(QUIESCED_ON_EXECUTOR.getLdapValue(), QUIESCED_ON_EXECUTOR);
						tmpLookup.put(QUIESCED_OFF_EXECUTOR.getLdapValue(), QUIESCED_OFF_EXECUTOR); 
						tmpLookup.put(FAILED.getLdapValue(), FAILED); 
						tmpLookup.put(FINISHED.getLdapValue(), FINISHED); 
						lookup = tmpLookup; 
					} 
				} 
			} 
			State taskState = lookup.get(state); 
			if (taskState == null) { 
				throw new TaskValueNotSetException("State " + state 
						+ " is not a defined state."); 
			} 
			return taskState;
		}
		
		/**
		 * Both quiesced states are not terminal, because a quiesced task can be put back into
		 * service.
		 */
		public static boolean isTerminalState(State state) {
			// A null argument returns false.
			if(state == CANCELLED || state == FAILED || state == FINISHED) {
				return true;
			}
			return false;
		}

	}
	

	/** Transition is a pending change of a task.  If it is QUIESCE_PENDING then the task's state
	 * is eventually expected to be QUIESCED.  If it is CANCEL_PENDING, then the task's state is eventually expected to be CANCELLED.
	 * 
	 */
	public static enum Transition {
		/** No pending transition.
		 */
		NONE(0),
		
		/** A cancel is pending.
		 */
		CANCEL_PENDING(1),
		
		/** A quiesce is pending.
		 */
		QUIESCE_PENDING(2);
		
		/**
		 * Each transition has a fixed int (NONE=0, CANCEL_PENDING=1, QUIESCE_PENDING=2). These
		 * must stay unique because int2Transition uses them as keys.
		 */
		private int ldap_value; 
		static Object syncObject = new Object();
		static volatile Map<Integer, Transition> lookup = null; 
		Transition(int value) { 
			this.ldap_value = value; 
		} 
		public int getLdapValue() { 
			return ldap_value; 
		}
		
		public static Transition int2Transition(int transition) throws TaskValueNotSetException {
			// The map is built once, on first use. New constants must be added to the puts below.
			if (lookup == null) { 
				synchronized(syncObject) { 
					if (lookup == null) { 
						Map<Integer, Task.Transition> tmpLookup = 
								new HashMap<Integer, Transition>(); 
						tmpLookup.put(NONE.getLdapValue(), NONE); 
						tmpLookup.put(CANCEL_PENDING.getLdapValue(), CANCEL_PENDING); 
						tmpLookup.put(QUIESCE_PENDING.getLdapValue(), QUIESCE_PENDING);
						lookup = tmpLookup; 
					} 
				} 
			} 
			// For example, 2 gives QUIESCE_PENDING, while 3 throws TaskValueNotSetException.
			Transition taskTransition = lookup.get(transition); 
			if (taskTransition == null) { 
				throw new TaskValueNotSetException("Transition value " + transition 
						+ " is not a defined transition."); 
			} 
			return taskTransition;
		}

	}
}
