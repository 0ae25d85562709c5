package com.vmware.vdi.common.taskmanager;

import com.vmware.vdi.common.taskframework.ExecutorParameters;
import com.vmware.vdi.common.taskframework.NoSuchExecutorException;
import com.vmware.vdi.common.taskframework.Task;
import com.vmware.vdi.common.taskframework.TaskImpl;
import com.vmware.vdi.logger.Logger;

/** A Executor which runs a task in a start-once and disposable thread.
 * Will garantee a unique fresh thread for each execution of a task. If
 * a thread is required by the system, then a new task should be created. */
public class ExecutorImmediate implements Executor {
	private final static Logger log = Logger.getLogger(ExecutorImmediate.class);
	private TaskUpdater taskUpdater;
	private Task task;
	private String id;
	
	@Override
	public void initialize(String id, ExecutorParameters param) throws NoSuchExecutorException {
		this.id = id;
	}
	
	@Override
	public synchronized void submit(Task task, TaskImpl taskImpl, TaskUpdater tUpdater) {
		this.task = task;
		this.taskUpdater = tUpdater;
		SimpleThread st=new SimpleThread(taskImpl);
		st.start();
	}

	/** To make sure that a thread from the parental class is used, a member
	 * class is defined. An instance of it will run the method encapsulated
	 * by the this object on a separate thread. */
	class SimpleThread extends Thread {
		TaskImpl taskImpl;
		// each thread keeps its own task, as later submissions overwrite the executor's fields
		Task task;
		TaskUpdater taskUpdater;
		SimpleThread(TaskImpl thandler) {
			taskImpl = thandler;
			task = ExecutorImmediate.this.task;
			taskUpdater = ExecutorImmediate.this.taskUpdater;
		}
		/** Just run the task, (since it is a Runnable). The task runs
		 * immediately in its own thread, which is never reused for
		 * other tasks. */
		@Override
		public void run() {

			try {
				TaskAccess.setTask(task);
				// The name is the task id and the start time in milliseconds; for example, id "t1"
				// started at 1000 gives "t1-1000".
				setName(task.getId() + "-" + System.currentTimeMillis());
				if (log.isDebugEnabled()) {
					log.debug("Invoking run method on task " + task.getId());
				}
				taskUpdater.hasAssignedThread();
				taskImpl.run();
				taskUpdater.hasFinished();
			}
			catch (Throwable t) {
				// will report that the task has failed.
				log.error("Task " + taskUpdater + " has failed: " + t.getMessage());
				if (log.isDebugEnabled()) {
					log.debug("Task " + taskUpdater + " has failed", t);
				}
				taskUpdater.hasFailed();
			} finally {
				taskUpdater.hasNoAssignedThread();
			}
			// ensure that no data leakage occurs between tasks.
			TaskAccess.clearTask();
			// This is the last step, after the task is cleared, so the factory drops the instance
			// only once this thread holds no task.
			ExecutorFactory.getInstance().reduceTaskUsage(id);
		}
	}
	
	/** Returns the id of the executor instance. */
	@Override
	public String getInstanceId() {
		return id;
	}
	
	/** Returns the name of the executor type. */
	@Override
	public String getExecutorType() {
		return "Immediate";
	}


}
