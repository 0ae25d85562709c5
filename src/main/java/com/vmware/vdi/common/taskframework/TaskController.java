package com.vmware.vdi.common.taskframework;

import java.util.Map;

/**
 * Creates, looks up, searches and deletes tasks. A constructCall is the name a TaskImplFactory is
 * registered under; SimpleLooperFederatedTask uses its task id followed by "Factory". Overloads
 * that take a taskName use it as the exact task id. Overloads that take params pass them to
 * TaskImpl.initialize. The createAndSubmit variants need the factory to be registered first.
 */
public interface TaskController {
	/** Registers a factory under the given constructCall name.
	 * 
	 * @param constructCall
	 * @param factory
	 * @throws TaskImplException 
	 */
	public void registerTaskImplFactory(String constructCall, TaskImplFactory factory) throws TaskImplException;

	/** Creates a task for the given constructCall.
	 * 
	 * @param constructCall
	 * @param taskSpecifier
	 * @return the task
	 * @throws TaskCreationException
	 */
	public Task create(String constructCall, TaskSpecifier taskSpecifier) throws TaskCreationException;

	/** Creates a task for the given constructCall, with parameters to be provided to the call to TaskImpl.initialize().
	 * 
	 * @param constructCall
	 * @param taskSpecifier
	 * @param params
	 * @return the task
	 * @throws TaskCreationException
	 */
	public Task create(String constructCall, TaskSpecifier taskSpecifier, Map<String, String> params) throws TaskCreationException;
	

	/** Creates a task based on an existing TaskImpl.
	 * 
	 * @param implementation
	 * @param taskSpecifier
	 * @return the task
	 * @throws TaskCreationException
	 */
	public Task create(TaskImpl implementation, TaskSpecifier taskSpecifier) throws TaskCreationException;

	/** Creates a task based on an existing TaskImpl, with parameters to be provided to the call to TaskImpl.initialize().
	 * 
	 * @param implementation
	 * @param taskSpecifier
	 * @param params
	 * @return the task
	 * @throws TaskCreationException
	 */
	public Task create(TaskImpl implementation, TaskSpecifier taskSpecifier, Map<String, String> params) throws TaskCreationException;

	/** Creates a task for the given constructCall with a specific task name.
	 * 
	 * @param constructCall
	 * @param taskName -- a SPECIFIC taskName that you want to be the exact value of the task Id.
	 * @param taskSpecifier
	 * @return the task
	 * @throws TaskCreationException
	 */
	public Task create(String constructCall, String taskName, TaskSpecifier taskSpecifier) throws TaskCreationException;

	/** Creates a task for the given constructCall with a specific task name,
	 * with parameters to be provided to the call to TaskImpl.initialize().
	 * 
	 * @param constructCall
	 * @param taskName -- a SPECIFIC taskName that you want to be the exact value of the task Id.
	 * @param taskSpecifier
	 * @param params
	 * @return the task
	 * @throws TaskCreationException
	 */
	public Task create(String constructCall, String taskName, TaskSpecifier taskSpecifier, Map<String, String> params) throws TaskCreationException;
	
	
	/**
	 * Deletes the Task identified by the specified Task object.
	 * 
	 * @param task
	 * @throws TaskNotFoundException
	 */
	public void delete(Task task) throws TaskNotFoundException, InvalidTaskStateException;

	/**
	 * Deletes the Task identified by the specified taskIdstring.
	 * 
	 * @param taskIdString
	 * @throws TaskNotFoundException
	 */
	public void delete(String taskIdString) throws TaskNotFoundException, InvalidTaskStateException;

	/** Looks up a particular task by its assigned identifier.
	 * 
	 * @param id
	 * @return the task
	 * @throws TaskNotFoundException
	 */
	public Task lookup(String id) throws TaskNotFoundException;

	/** Checks for existence of a task by its assigned identifier.
	 * 
	 * @param id
	 * @return true if the task exists
	 */
	public boolean exists(String id);

	/** Searches for tasks matching the given criteria.
	 * 
	 * @param criteria
	 * @param includeZombots
	 * @return the matching tasks
	 */
	public Task[] search(Map<String, String> criteria, boolean includeZombots);
	
	
	/**
	 * Attempts to delete the task's internal structures, even if they are in a mangled state.
	 * 
	 * @param task
	 * @throws TaskNotFoundException
	 */
	public void deleteForce(Task task) throws TaskNotFoundException;
	
	/**
	 * Creates a federated task using the given TaskImplFactory under the given constructCall name.
	 * 
	 * @param constructCall
	 * @param taskImplFactory
	 * @param taskName
	 * @return whether the task was created
	 */
	public boolean createFederatedTask(String constructCall, TaskImplFactory taskImplFactory, String taskName);
	
	/** Creates a federated task using the given TaskImplFactory, with parameters to be provided to the call to TaskImpl.initialize().
	 * 
	 * @param constructCall
	 * @param taskImplFactory
	 * @param taskName
	 * @param params
	 * @return whether the task was created
	 */
	public boolean createFederatedTask(String constructCall, TaskImplFactory taskImplFactory, String taskName, Map<String, String> params);
	
	/** Create, activate, and submit a task without any parameters.
	 * 
	 * This API requires that the TaskImplFactory has been previously registered for the constructCall.
	 * 
	 * @param constructCall
	 * @param taskName
	 * @return whether the task was created and submitted
	 */
	public boolean createAndSubmit(String constructCall, String taskName);

	/** Create, activate, and submit a task with initialization parameters.
	 * 
	 * This API requires that the TaskImplFactory has been previously registered for the constructCall.
	 * 
	 * @param constructCall
	 * @param taskName
	 * @param params
	 * @return whether the task was created and submitted
	 */
	public boolean createAndSubmit(String constructCall, String taskName, Map<String, String> params);

	/** Create, activate, and submit a task with initialization parameters.
	 * 
	 * This API requires that the TaskImplFactory has been previously registered for the constructCall.
	 * 
	 * @param constructCall
	 * @param taskName
	 * @param params
	 * @param specifier
	 * @return whether the task was created and submitted
	 */
	public boolean createAndSubmit(String constructCall, String taskName, Map<String, String> params, TaskSpecifier specifier);

	/**
	 * @return Whether or not this node is master of the task cluster.
	 */
	public boolean isNodeClusterController();
	
	/**
	 * Returns read-only scan, load, quiesce and rebuild timings.
	 */
	@Deprecated
	public TaskControllerConfig getTaskControllerConfig();
	
	/**
	 * Every field of settings takes effect on each call. A field left at its default of false
	 * means false, not "unchanged", so callers must set all of them each time.
	 */
	@Deprecated
	public void setTaskControllerConfig(TaskControllerSettings settings);

}
