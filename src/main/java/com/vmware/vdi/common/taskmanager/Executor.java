package com.vmware.vdi.common.taskmanager;

import com.vmware.vdi.common.taskframework.ExecutorParameters;
import com.vmware.vdi.common.taskframework.NoSuchExecutorException;
import com.vmware.vdi.common.taskframework.Task;
import com.vmware.vdi.common.taskframework.TaskImpl;

/**
 * Runs submitted tasks. Instances come from ExecutorFactory via newInstance, so each
 * implementation needs an accessible no-argument constructor. Each implementation here calls
 * reduceTaskUsage once per submitted task.
 */
public interface Executor {

	/**
	 * Initializes the executor. This executor was created in response to a
	 * request of creating an executor instance using the given instance Id,
	 * with the given parameters;
	 * @param id The instance id that will be used for the executor instance
	 * @param param Parameters for the executor
	 * @throws NoSuchExecutorException
	 */
    public void initialize(String id, ExecutorParameters param) throws NoSuchExecutorException;
    
    /**
     * Runs the given task using this executor.
     *
     * @param task The task to be run
     * @param taskImpl The implementation of the task to be run
     * @param taskUpdater supplied by the task manager
     */
    public void submit(Task task, TaskImpl taskImpl, TaskUpdater taskUpdater);

    /**
     * Retrieves the instance Id of this executor.
     * @return Instance Id for this executor
     */
    String getInstanceId();

    /**
     * Retrieves the type of this executor.
     * @return Executor type name
     */
    public String getExecutorType();
}
