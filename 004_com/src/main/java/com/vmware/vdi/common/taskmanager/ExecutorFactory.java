package com.vmware.vdi.common.taskmanager;

import com.vmware.vdi.common.taskframework.ExecutorParameters;
import com.vmware.vdi.common.taskframework.NoSuchExecutorException;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.UUID;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Singleton registry of executor types, by name, and of live instances, by id. Each instance is
 * reference-counted and dropped from the map when its count reaches zero.
 */
public class ExecutorFactory {
	static private final Logger log = Logger.getLogger(ExecutorFactory.class);

	/**
	 * The count starts at 1, for the call that created the instance.
	 */
	private class ExecutorRef {
		private int ref;
		private Executor executor;
		
		protected ExecutorRef (Executor executor)
		{
			this.ref = 1;
			this.executor = executor;
		}
		
		protected Executor getExecutor ()
		{
			return executor;
		}
		
		protected int getRef ()
		{
			return ref;
		}
		
		protected void incRef ()
		{
			++ref;
		}
		
		/**
		 * 
		 * @return true if the ref count drops to zero.
		 */
		protected boolean decRef ()
		{
			// True at zero or below, so a release past zero still reports removal.
			return (--ref <= 0);			
		}
		
	}
	
	/**
	 * Created at class load. The constructor registers the built-in types before any caller can
	 * look them up.
	 */
	private static ExecutorFactory executorFactory = new ExecutorFactory();

	/**
	 * Package-private, so code in this package can reach both maps directly.
	 */
	HashMap<String, Class<? extends Executor>> executorTypes = 
		new HashMap<String, Class<? extends Executor>>();

	HashMap<String, ExecutorRef> executorInstances =
		new HashMap<String, ExecutorRef>();
	
        /**
         * Retrieve an instance of a given type of executor by name.
         *
         * @param executorType
         *            The type name of the executor.
         * @param executorInstanceId
         *            A unique name for the executor instance.
         * @param param
         *            An ExecutorParameter collection to initialize the instance.
         *
         * @return An Executor instance of the requested type.
         * @throws NoSuchExecutorException
         */
	public synchronized Executor getExecutor(String executorType, String executorInstanceId, ExecutorParameters param)
	throws NoSuchExecutorException{
		Executor executor;

		// A null id gets a random UUID, which in practice always misses the map and creates a new
		// instance. Callers find its id through getInstanceId.
		if (executorInstanceId == null) {
			executorInstanceId = UUID.randomUUID().toString();
		}
		if (log.isTraceEnabled()) {
			log.trace("Locating executor of type "+executorType+
					", and instance="+executorInstanceId);
		}
		ExecutorRef executorRef = executorInstances.get(executorInstanceId);
		if (executorRef != null) {
			Executor executorImpl = executorRef.getExecutor();
			executorRef.incRef();
			if (log.isTraceEnabled()) {
				log.trace("Found executor of type "+executorType+
						", and instance="+executorInstanceId);
			}

			// An existing instance is returned only if its class is exactly the registered class
			// for the type. A subclass does not match.
			Class<? extends Executor> executorImplClass = executorTypes.get(executorType);
			if (executorImplClass == null)
				throw new NoSuchExecutorException("No executor with the type "+executorType +
						" has been defined");
			if (executorImpl.getClass() != executorImplClass)
				throw new NoSuchExecutorException("The executor with instance id has type "+
						executorImpl.getClass().getName()+
						", but the type specified by the type argument is "+
						executorImplClass.getName());
			executor = executorImpl;
		} else {
			if (log.isTraceEnabled()) {
				log.trace("Will create executor of type "+executorType+
						", and instance="+executorInstanceId);
			}
			// The new instance starts with a count of 1.
			executor =
				addExecutorInstance(executorType, executorInstanceId, param);
		}

		return executor;
	}

        /**
         * Call to indicate that processing has completed. Remove the
         * reference(s) to the executor maintained by the factory. If all
         * references are removed, the executor becomes eligible for garbage
         * collection.
         *
         * @param executorInstanceId
         *            The unique name of the executor instance.
         */
	public synchronized void reduceTaskUsage(String executorInstanceId)
	{
		if (log.isDebugEnabled()) {
			log.debug("Reducing usage on executor instance "+executorInstanceId);
		}
		ExecutorRef executorRef = executorInstances.get(executorInstanceId);
		// The id must be registered. For an unknown id, get returns null and this line throws
		// NullPointerException.
		if (executorRef.decRef()) {
			// Remove the executor instance
			if (log.isDebugEnabled()) {
				log.debug("Removing executor instance "+executorInstanceId);
			}
			// After removal, the same id creates a fresh instance on its next request.
			executorInstances.remove(executorInstanceId);
		}
	}

        /**
         * Retrieve a simple executor (no parameters) of a certain type and
         * register it.
         *
         * @param executorType
         *            The type of executor to instantiate.
         *
         * @return An Executor instance of the requested type.
         * @throws NoSuchExecutorException
         */
	public Executor getExecutor(String executorType)
	throws NoSuchExecutorException {
		// Always a new instance under a fresh UUID, registered with a count of 1.
		String executorInstanceId = generateUniqueInstanceId();
		if (log.isTraceEnabled()) {
			log.trace("Creating executor with instance id="+executorInstanceId+
					" for "+executorType);
		}
		return addExecutorInstance(executorType, executorInstanceId, new ExecutorParameters());
	}

        /**
         * Return a list of the registered executor type names.
         *
         * @return The list of known executor type names.
         */
	public synchronized String[] getExecutorTypes() {
		Set<String> types = executorTypes.keySet();
		// Copied while the lock is held, so the caller gets a snapshot it can keep.
		String[] typesArray = new String[types.size()];
		typesArray = types.toArray(typesArray);

		return typesArray;
	}

        /**
         * Return a list of the registered executor instance names.
         *
         * @param executorType
         *            The type of executor whose instances should be returned.
         *
         * @return The list of instance names registered with the factory for
         *         the given type.
         * @throws NoSuchExecutorException
         */
	public synchronized String[] getExecutorInstances(String executorType)
	throws NoSuchExecutorException {
		Class<? extends Executor> executorImplClass = executorTypes.get(executorType);

		Vector<String> result = new Vector<String>();

		// An unknown type throws, rather than returning an empty array.
		if (executorImplClass == null) {
			throw new NoSuchExecutorException("The executor type "+executorType+
					" has not been defined");			
		}
		Set<String> instanceNames = executorInstances.keySet();
		Iterator<String> iter = instanceNames.iterator();
		while (iter.hasNext()) {
			String instanceName = iter.next();
			ExecutorRef executorRef = executorInstances.get(instanceName);
			Executor executorImpl = executorRef.getExecutor();
			// Exact class match, as in getExecutor.
			if (executorImpl.getClass() == executorImplClass) {
				result.add(instanceName);
			}
		}

		String[] executorInstanceNames = new String[result.size()];
		executorInstanceNames = result.toArray(executorInstanceNames);

		return executorInstanceNames;
	}

        /**
         * Return a list of the registered executor instance names.
         *
         * @return The list of instance names registered with the factory for
         *         all types.
         */
	public synchronized String[] getExecutorInstances() {
		Set<String> instanceNames = executorInstances.keySet();
		String[] executorNamesArray = new String[instanceNames.size()];
		executorNamesArray = instanceNames.toArray(executorNamesArray);

		return executorNamesArray;
	}

	/**
	 * Synchronized and re-entrant, so getExecutor can call it while already holding the lock.
	 */
	private synchronized Executor addExecutorInstance(
			String executorType,
			String executorInstanceId,
			ExecutorParameters param)
	throws NoSuchExecutorException {
		if (log.isTraceEnabled()) {
			log.trace("Instantiating executor " +executorInstanceId);
		}
		Class<? extends Executor> executorImplClass = executorTypes.get(executorType);
		if (log.isTraceEnabled()) {
			log.trace("Instantiating executor " + executorInstanceId+
					" using class " + executorImplClass);
		}
		if (executorImplClass == null) {
			throw new NoSuchExecutorException("No such executor type found with the name "+
					executorType);
		}

		Executor executorImpl;
		try {
			// Instantiation and access failures are rethrown as NoSuchExecutorException.
			executorImpl =
				executorImplClass.newInstance();
		} catch (InstantiationException ie) {
			throw new NoSuchExecutorException("Could not instantiate executor type "+
					"with the name "+
					executorType, ie);
		} catch (IllegalAccessException iae) {
			throw new NoSuchExecutorException("Could not instantiate executor type "+
					"with the name "+
					executorType, iae);
		}

		if (log.isTraceEnabled()) {
			log.trace("Initializing executor " +executorInstanceId);
		}
		// Called before the instance is stored, so a failed initialize leaves nothing registered.
		executorImpl.initialize(executorInstanceId, param);

		if (log.isDebugEnabled()) {
			log.debug("Adding executor instance "+executorInstanceId);
		}
		// Only reached with an id absent from the map or freshly generated, so no existing count
		// is replaced.
		executorInstances.put(executorInstanceId, new ExecutorRef(executorImpl));
		if (log.isTraceEnabled()) {
			log.trace("Stored executor " +executorInstanceId);
		}

		return executorImpl;
	}

        /**
         * Register a new type of executor to be used. If an executor type with
         * the same name exists, registration does not occur.
         *
         * @param executorType
         *            The name of the executor type.
         * @param executor
         *            The executor type to be registered.
         */
	public void addExecutorType(String executorType, Class<? extends Executor> executor) {
		// The first registration wins. A duplicate is logged and ignored.
		if (executorTypes.containsKey(executorType)){
			log.error("Attempt to create a duplicate executor "+executorType);
			return;
		}
		synchronized (this) {
			executorTypes.put(executorType, executor);
		}
		log.debug("Have created executor type " + executorType +
				", implemented in class " + executor.getName() );
	}

	private String generateUniqueInstanceId () {
		UUID uuid = UUID.randomUUID();

		return uuid.toString();
	}

        /**
         * Singleton Factory
         *
         * @return The class instance.
         */
	public static ExecutorFactory getInstance() {
		return executorFactory;
	}

	/**
	 * Creates a factory and import default executors
	 */
	private ExecutorFactory() {
		// These names match each class's getExecutorType. "Limited" also needs a poolSize
		// parameter.
		addExecutorType("Immediate", ExecutorImmediate.class);
		addExecutorType("Limited", ExecutorLimited.class);
		addExecutorType("Current", ExecutorCurrent.class);
	}
}
