package com.vmware.vdi.common.taskmanager;

import com.vmware.vdi.common.taskframework.ExecutorParameters;
import com.vmware.vdi.common.taskframework.NoSuchExecutorException;
import com.vmware.vdi.common.taskframework.Task;
import com.vmware.vdi.common.taskframework.TaskImpl;

import org.apache.log4j.Logger;

/**
 * Starts one new thread per submission, with no limit on how many run at once.
 */
public class ExecutorImmediate implements Executor {

	static private final Logger log = Logger.getLogger(ExecutorImmediate.class);
	
	private TaskUpdater taskUpdater;
	private Task task;
	private String id;
	
        /**
         * This method will be called by ExecutorFactory to initialize
         * this Executor.
         *
         * @param id         Instance id for this executor
         * @param param      ExecutorParameters collection for initialization
         */
	public void initialize (String id, ExecutorParameters param)
		throws NoSuchExecutorException
	{
		//Since we don't do anything with it, we can ignore the parameters.
		this.id = id;
	}

        /**
         * Runs the given task on a newly started thread.
         *
         * @param task         The task to be run.
         * @param taskImpl     The implementation of the task to be run.
         * @param tUpdater     Supplied by the TaskManager.
         */
    public synchronized void submit(Task task, TaskImpl taskImpl, TaskUpdater tUpdater){
    	// Must be set before the thread is built, because its constructor copies these fields.
    	this.task = task;
    	this.taskUpdater = tUpdater;

    	SimpleThread st = new SimpleThread(taskImpl);
    	st.start();
    }




    /**
     * Internal class to implement the technique of simply starting
     * a thread.
     * 
     *
     */
    class SimpleThread extends Thread {
    	TaskImpl taskImpl;
    	// each thread keeps its own task, as later submissions overwrite the executor's fields
    	Task task;
    	TaskUpdater taskUpdater;
    	SimpleThread(TaskImpl thandler){
    		taskImpl = thandler;
    		task = ExecutorImmediate.this.task;
    		taskUpdater = ExecutorImmediate.this.taskUpdater;
    	}
    	public void run(){
    		
    		try {
        		TaskAccess.setTask(task);
        		// Names the thread after the task id and start time, e.g. "task7-<millis>". This
        		// is inside try, so a failure here counts as a task failure.
        		setName(task.getId()+"-"+System.currentTimeMillis());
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

    		// Clears this thread's copy of the task, which may have been inherited from the thread
    		// that started it.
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
        return "Immediate";
    }

}
