package com.vmware.vdi.common.taskmanager;

import com.vmware.vdi.common.taskframework.ExecutorParameters;
import com.vmware.vdi.common.taskframework.NoSuchExecutorException;
import com.vmware.vdi.logger.Logger;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.UUID;
import java.util.Vector;

/** The factory for creating executors for specific tasks. Executors take one
 * instance parameter, which is a value used to ensure that tasks which must
 * run on the same executor go to the same executor. Using a null executor
 * instance parameter will return a new executor. If a task needs to return to
 * an existing instance of the executor for a task of the same type, then
 * the instance id of that executor must be passed to a new task
 * of the same type.  This is required to ensure user data leakage
 * will not occur. */ 
public class ExecutorFactory {
	/** A reference to a executor instance. The executors are reference
	 * counted; whenever a executor is created it is given a reference. Whenever
	 * a executor finishes running a task, then the reference count is
	 * decremented. If the reference count hits zero, then the executor is
	 * remove from the list of known executors.
	 * This is to force user data safety between tasks. If the order of execution
	 * of tasks assigned to the same executor is A, B, A, B, then they will
	 * be using two different executor instances, even if the computer is single
	 * core. */
	private class ExecutorRef {
		private int ref;
		private Executor executor;
		
		/**
		 * Starts at one because the caller that created the executor holds the first reference.
		 */
		protected ExecutorRef(Executor executor) {
			ref = 1;
			this.executor = executor;
		}
		
		protected Executor getExecutor() {
			return executor;
		}
		
		protected int getRef() {
			return ref;
		}
		
		protected void incRef() {
			ref++;
		}
		
		/** Decrements the reference count on the executor. Returns
		 * true if the executor has dropped its last reference, indicating that
		 * the executor should no longer be authorized for running tasks */
		protected boolean decRef() {
			// Pre-decrement: the count drops first, so a count of 1 becomes 0 and returns true.
			return --ref <= 0;
		}
	}
	
	private final static Logger log = Logger.getLogger(ExecutorFactory.class);
	/** The singleton of this class. */
	private static ExecutorFactory executorFactory = new ExecutorFactory();
	/** The registered executors types. The key of the map is
	 * the name of the type, the value is the class. */
	HashMap<String,Class<? extends Executor>> executorTypes = new HashMap<String,Class<? extends Executor>>();
	/** The current executor instances. Key is the instance id of the
	 * executor. */
	HashMap<String,ExecutorRef> executorInstances = new HashMap<String,ExecutorRef>();


	/** Returns the task executor whose underlying type is executorType.
	 * Type is the name of a previously registered executor type, and param
	 * is a parameter for use by the executor. The instanceId argument, if
	 * non-null, is the id of a previously created executor which must be
	 * reused. */
	public synchronized Executor getExecutor(String executorType, String executorInstanceId, ExecutorParameters param) throws NoSuchExecutorException {
		// A null id means there is nothing to reuse; a random UUID makes the lookup below miss, so
		// a new executor is created.
		if (executorInstanceId == null) {
			executorInstanceId = UUID.randomUUID().toString();
		}
		if (log.isTraceEnabled()) {
			log.trace("Locating executor of type " + executorType + ", and instance=" + executorInstanceId);
		}
		// Each reuse adds one reference, and each submitted task gives one back through
		// reduceTaskUsage. Example: created with 1, reused twice gives 3, and three finished tasks
		// bring it to 0. The entry is then removed, so a later call with the same id builds a
		// fresh executor under that id.
		ExecutorRef executorRef = executorInstances.get(executorInstanceId);
		if (executorRef != null) {
			Executor executorImpl = executorRef.getExecutor();
			executorRef.incRef();
		
			if (log.isTraceEnabled()) {
				log.trace("Found executor of type " + executorType + ", and instance=" + executorInstanceId);
			}
			Class<? extends Executor> executorImplClass = executorTypes.get(executorType);
			if (executorImplClass == null) {
				throw new NoSuchExecutorException("No executor with the type " + executorType + " has been defined");
			}
			// make sure that the types match.
			if (executorImpl.getClass() != executorImplClass) {
				throw new NoSuchExecutorException("The executor with instance id has type " + executorImpl.getClass().getName() + ", but the type specified by the type argument is " + executorImplClass.getName());				
			}
			return executorImpl;
		}
		if (log.isTraceEnabled()) {
			log.trace("Will create executor of type " + executorType + ", and instance=" + executorInstanceId);
		}
		return addExecutorInstance(executorType, executorInstanceId, param);
	}
	
	/** Informs the executor factory that one of the tasks
	 * which was assigned to this executor instance has now been
	 * completed. The reference count to the task is reduced; if the count
	 * reaches zero, then the executor is removed and is no longer used. */
	public synchronized void reduceTaskUsage(String executorInstanceId) {
		if (log.isDebugEnabled()) {
			log.debug("Reducing usage on executor instance " + executorInstanceId);
		}
		ExecutorRef executorRef = executorInstances.get(executorInstanceId);

		// True only when this call took the count to zero; with a count of 2 the entry stays.
		if (executorRef.decRef()) {
			if (log.isDebugEnabled()) {
				log.debug("Removing executor instance " + executorInstanceId);
			}
			// it has run out of tasks, so no longer considered.
			executorInstances.remove(executorInstanceId);
		}
	}

	/** Returns a new task executor instance of the given type. Type is the
	 * name of a executor type which has previously been registered; the
	 * executor is initialized with empty parameters. */
	public Executor getExecutor(String executorType) throws NoSuchExecutorException {
		// A fresh UUID is not expected to name an existing entry, so no reuse lookup is done and
		// the new reference count starts at 1.
		String executorInstanceId = generateUniqueInstanceId();
		if (log.isTraceEnabled()) {
			log.trace("Creating executor with instance id=" + executorInstanceId + " for " + executorType);
		}
		return addExecutorInstance(executorType, executorInstanceId, new ExecutorParameters());
	}
	
	
	/** Returns the names of the executor types, that have been created
	 * through addExecutorType. */
	public synchronized String[] getExecutorTypes() {
		Set<String> types = executorTypes.keySet();
		// Copies the keys into a new array, so callers cannot change the registry through it.
		String[] typesArray = new String[types.size()];
		typesArray = types.toArray(typesArray);
		return typesArray;
	}

	/** Returns the names of the instances of the specified executor type,
	 * that have been created through getExecutor. An exception is thrown
	 * if the executor type has not been defined. */
	public synchronized String[] getExecutorInstances(String executorType) throws NoSuchExecutorException {
		Class<? extends Executor> executorImplClass = executorTypes.get(executorType);
		Vector<String> result = new Vector<String>();
		if (executorImplClass == null) {
			throw new NoSuchExecutorException("The executor type "
							+ executorType
							+ " has not been defined");
		}
		
		// look at each instance to see if it matches.
		Set<String> instanceNames = executorInstances.keySet();
		Iterator<String> iter = instanceNames.iterator();
		while (iter.hasNext()) {
			String instanceName = iter.next();
			ExecutorRef executorRef = executorInstances.get(instanceName);
			Executor executorImpl = executorRef.getExecutor();
			if (executorImpl.getClass() == executorImplClass) {
				result.add(instanceName);
			}
		}
		String[] executorInstanceNames = new String[result.size()];
		executorInstanceNames = result.toArray(executorInstanceNames);
		return executorInstanceNames;
	}

	/** Returns the names of all the created executor instances, that have been
	 * created through getExecutor. */
	public synchronized String[] getExecutorInstances() {
		Set<String> instanceNames = executorInstances.keySet();
		String[] executorNamesArray = new String[instanceNames.size()];
		executorNamesArray = instanceNames.toArray(executorNamesArray);
		return executorNamesArray;
	}


	
	/** Adds a new executor instance and calls the initialize method on the
	 * instance. The executorType must have been previously specified to
	 * addExecutorType, and the instanceId which is specified must be unique
	 * for that type. */
	private synchronized Executor addExecutorInstance(String executorType, String executorInstanceId, ExecutorParameters param) throws NoSuchExecutorException {
		if (log.isTraceEnabled()) {
			log.trace("Instantiating executor " + executorInstanceId);
		}
		Class<? extends Executor> executorImplClass = executorTypes.get(executorType);
		if (log.isTraceEnabled()) {
			log.trace("Instantiating executor " + executorInstanceId + " using class " + executorImplClass);
		}
		if (executorImplClass == null) {
			throw new NoSuchExecutorException("No such executor type found with the name " + executorType);
		}
		Executor executorImpl;
		// create the executor from its registered class.
		try {
			// Needs an accessible no-argument constructor; both reflective failures are rethrown
			// as NoSuchExecutorException.
			executorImpl = executorImplClass.newInstance();
		} catch (InstantiationException ie) {
			throw new NoSuchExecutorException("Could not instantiate executor type with the name " + executorType, ie);
		} catch (IllegalAccessException iae) {
			throw new NoSuchExecutorException("Could not instantiate executor type with the name " + executorType, iae);
		}

		if (log.isTraceEnabled()) {
			log.trace("Initializing executor " + executorInstanceId);
		}
		// execute the first initialize step.
		executorImpl.initialize(executorInstanceId, param);

		if (log.isDebugEnabled()) {
			log.debug("Adding executor instance " + executorInstanceId);
		}
		// Only reached after a lookup for this id found nothing, so the new entry holds the single
		// reference for the caller.
		executorInstances.put(executorInstanceId, new ExecutorRef(executorImpl));
		if (log.isTraceEnabled()) {
			log.trace("Stored executor " + executorInstanceId);
		}
		return executorImpl;
	}

	
	/** Registers a executor type with the name type. If the executor type
	 * has already been added, an error is logged and nothing changes. */
	public void addExecutorType(String executorType, Class<? extends Executor> executor) {
		// If a name is registered twice, the first class is kept.
		if (executorTypes.containsKey(executorType)) {
			log.error("Attempt to create a duplicate executor " + executorType);
			return;
		}
		synchronized (this) {
			executorTypes.put(executorType, executor);
		}
		log.debug("Have created executor type " + executorType + ", implemented in class " + executor.getName());
	}
	
	/** Generates a unique id for a executor. */
	private String generateUniqueInstanceId() {
		UUID uuid = UUID.randomUUID();
		return uuid.toString();
	}
	
	/** Returns the singleton of this class. */
	public static ExecutorFactory getInstance() {
		return executorFactory;
	}
	
	/** Registers the built-in executor types. */
	private ExecutorFactory() {
		// Runs once, while the singleton is built during class initialization.
		addExecutorType("Immediate", com.vmware.vdi.common.taskmanager.ExecutorImmediate.class);
		addExecutorType("Limited", com.vmware.vdi.common.taskmanager.ExecutorLimited.class);
		addExecutorType("Current", com.vmware.vdi.common.taskmanager.ExecutorCurrent.class);
	}

}
