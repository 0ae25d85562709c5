package com.vmware.vdi.common.taskmanager;

import com.vmware.vdi.common.taskframework.ExecutorParameters;
import com.vmware.vdi.common.taskframework.NoSuchExecutorException;
import com.vmware.vdi.common.taskframework.Task;
import com.vmware.vdi.common.taskframework.TaskImpl;

import org.apache.log4j.Logger;

/**
 * Runs the task synchronously on the caller's thread, so submit returns only after the task has
 * ended.
 */
public class ExecutorCurrent implements Executor {

	static private final Logger log = Logger.getLogger(ExecutorCurrent.class);
	
	private String id;
	
	public void initialize (String id, ExecutorParameters param)
		throws NoSuchExecutorException
	{
		//Since we don't do anything with it, we can ignore the parameters.
		this.id = id;
	}

    /**
     * Runs the given task on the calling thread.
     *
     * @param task The task to be run
     * @param taskImpl The implementation of the task to be run
     * @param taskUpdater supplied by the task manager
     *
     */
    public void submit (Task task, TaskImpl taskImpl, TaskUpdater taskUpdater)
    {
    	try {
    		TaskAccess.setTask(task);
    		if (log.isDebugEnabled())
    			log.debug("Invoking run method on task " + task.getId());
			// Marked as assigned before run, so hasFinished and hasFailed always follow a
			// hasAssignedThread.
			taskUpdater.hasAssignedThread();
    		taskImpl.run();
    		taskUpdater.hasFinished();
		} catch (Throwable t) {
			// Any exception from the task is treated as a failure
    		log.error("Task "+taskUpdater+" has failed: "+ t.getMessage());
    		if (log.isDebugEnabled())
    			log.debug("Task "+ taskUpdater +" has failed", t);
			taskUpdater.hasFailed();			
		} finally {
			// Runs after both success and failure. Throwable is caught, so no task error escapes
			// submit.
			taskUpdater.hasNoAssignedThread();
		}
		// The calling thread goes on running after submit, so the task must not stay attached to
		// it.
		TaskAccess.clearTask();

		// Releases the reference the factory counted for this use of the instance.
		ExecutorFactory.getInstance().reduceTaskUsage(id);
    }

    /**
     * Retrieves the instance Id of this executor.
     *
     * @return Instance Id for this executor.
     */
    public String getInstanceId() {
        return id;
    }

    /**
     * Retrieves the type of this executor.
     *
     * @return Executor type name.
     */
    public String getExecutorType() {
        return "Current";
    }

}
