package com.vmware.vdi.common.taskmanager;

import com.vmware.vdi.common.taskframework.ExecutorParameters;
import com.vmware.vdi.common.taskframework.NoSuchExecutorException;
import com.vmware.vdi.common.taskframework.Task;
import com.vmware.vdi.common.taskframework.TaskImpl;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.log4j.Logger;

/**
 * Runs tasks on a fixed-size pool. Submissions beyond the pool size wait in the pool's queue.
 */
public class ExecutorLimited implements Executor {

	static private final Logger log = Logger.getLogger(ExecutorLimited.class);
	
	private TaskUpdater taskUpdater;
	private Task task;
	private ExecutorService pool;
	private String id;
	
	public void initialize (String id, ExecutorParameters param)
		throws NoSuchExecutorException
	{
		this.id = id;
		// A missing or non-integer poolSize fails initialize, and so does zero or a negative value.
		String poolSizeString = param.getParameter("poolSize");
		int poolSize = 0;
		try {
			poolSize = Integer.parseInt(poolSizeString);
		} catch (Exception e) {
			if (log.isDebugEnabled())
				log.debug("Failed to create pool with poolSize=\""+poolSizeString+"\"", e);
			throw new NoSuchExecutorException ("poolSize=\""+poolSizeString+"\" is not valid");
		}

		try {
			pool = Executors.newFixedThreadPool(poolSize);
		} catch (IllegalArgumentException e) {
			throw new NoSuchExecutorException ("poolSize=\""+poolSizeString+"\" is not valid");
		}

		if (log.isDebugEnabled())
			log.debug("Created a Limited Executor with poolsize="+poolSize);
	}
	
    public synchronized void submit (Task task, TaskImpl taskImpl, TaskUpdater tUpdater){
    	// Must be set before the runner is built, because its constructor copies these fields.
    	this.task = task;
    	taskUpdater = tUpdater;

    	SimpleRunner st = new SimpleRunner(taskImpl);
    	pool.execute(st);  
    }


    
    class SimpleRunner implements Runnable {
    	TaskImpl taskImpl;
    	// each runner keeps its own task, as later submissions overwrite the executor's fields
    	Task task;
    	TaskUpdater taskUpdater;

    	SimpleRunner(TaskImpl thandler){
    		taskImpl = thandler;
    		task = ExecutorLimited.this.task;
    		taskUpdater = ExecutorLimited.this.taskUpdater;
    	}
    	public void run (){
    		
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
    			// Runs whether the task finished or failed.
    			taskUpdater.hasNoAssignedThread();
    		}

    		// Pool threads are reused, so clearing the task keeps it from leaking into the next
    		// runner on that thread.
    		TaskAccess.clearTask();
    		// Releases one factory reference per completed run.
    		ExecutorFactory.getInstance().reduceTaskUsage(id);
    	}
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
        return "Limited";
    }

}
