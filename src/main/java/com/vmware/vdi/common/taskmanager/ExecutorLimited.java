package com.vmware.vdi.common.taskmanager;

import com.vmware.vdi.common.taskframework.ExecutorParameters;
import com.vmware.vdi.common.taskframework.NoSuchExecutorException;
import com.vmware.vdi.common.taskframework.Task;
import com.vmware.vdi.common.taskframework.TaskImpl;
import com.vmware.vdi.logger.Logger;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** A class which executes a task on a thread pool, in which only a 
 * limited number of tasks can be simultaneously executing. */
public class ExecutorLimited implements Executor {

	private final static Logger log = Logger.getLogger(ExecutorLimited.class);
	private TaskUpdater taskUpdater;
	private Task task;
	private ExecutorService pool;
	private String id;
	
	@Override
	public void initialize(String id, ExecutorParameters param) throws NoSuchExecutorException {
		this.id = id;
		String poolSizeString = param.getParameter("poolSize");

		int poolSize = 0;
		try {
			// A missing or non-numeric poolSize, such as null or "abc", makes parseInt throw. That
			// is reported as NoSuchExecutorException, so the factory never stores this executor.
			poolSize = Integer.parseInt(poolSizeString);
		}
		catch (Exception e) {
			if (log.isDebugEnabled()) {
				log.debug("Failed to create pool with poolSize=\"" + poolSizeString + "\"", e);
			}
			throw new NoSuchExecutorException("poolSize=\"" + poolSizeString + "\" is not valid");
		}
		// newFixedThreadPool throws IllegalArgumentException for a size of zero or less, so "0"
		// passes parsing but is reported here as NoSuchExecutorException too.
		try {
			pool = Executors.newFixedThreadPool(poolSize);
		}
		catch (IllegalArgumentException e) {
			throw new NoSuchExecutorException("poolSize=\"" + poolSizeString + "\" is not valid");
		}
		if (log.isDebugEnabled()) {
			log.debug("Created a Limited Executor with poolsize=" + poolSize);
		}
	}
	
	@Override
	public synchronized void submit(Task task, TaskImpl taskImpl, TaskUpdater tUpdater) {
		this.task = task;
		this.taskUpdater = tUpdater;
		SimpleRunner st = new SimpleRunner(taskImpl);
		// Returns at once. When all poolSize threads are busy, the runner waits in the pool's
		// queue; with poolSize 2, a third task waits until one of the others ends.
		pool.execute(st);
	}

	/** A simple runnable that runs the task implementation. */
	class SimpleRunner implements Runnable {
		TaskImpl taskImpl;
		// each runner keeps its own task, as later submissions overwrite the executor's fields
		Task task;
		TaskUpdater taskUpdater;
		SimpleRunner(TaskImpl thandler) {
			taskImpl = thandler;
			task = ExecutorLimited.this.task;
			taskUpdater = ExecutorLimited.this.taskUpdater;
		}
		/** Just run the task, (since it is a Runnable) */
		@Override
		public void run() {
			try {
				// Pool threads are reused, so the task is set at the start of each run and cleared
				// at its end.
				TaskAccess.setTask(task);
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
		return "Limited";
	}

}
