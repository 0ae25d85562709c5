package com.vmware.vdi.common.taskmanager;

import com.vmware.vdi.common.taskframework.ExecutorParameters;
import com.vmware.vdi.common.taskframework.NoSuchExecutorException;
import com.vmware.vdi.common.taskframework.Task;
import com.vmware.vdi.common.taskframework.TaskImpl;
import com.vmware.vdi.logger.Logger;

/** A class which executes a task on the current thread.
 * Very similar to ExecutorImmediate, but the test of no user data leakage
 * is much simpler. */
public class ExecutorCurrent implements Executor {

	private final static Logger log = Logger.getLogger(ExecutorCurrent.class);
	
	/** The id of this executor, passed during initialize. Will be returned from
	 * getInstanceId. */
	private String id;

	@Override
	public void initialize(String id, ExecutorParameters param) throws NoSuchExecutorException {
		this.id = id;
	}

	@Override
	public void submit(Task task, TaskImpl taskImpl, TaskUpdater taskUpdater) {
		try {
			TaskAccess.setTask(task);
			if (log.isDebugEnabled()) {
				log.debug("Invoking run method on task " + task.getId());
			}
			// hasFinished is reached only when run returns normally; any Throwable, including an
			// Error, goes to hasFailed instead.
			taskUpdater.hasAssignedThread();
			taskImpl.run();
			taskUpdater.hasFinished();
		} catch (Throwable t) {
			// will report that the task has failed.
			log.error("Task " + taskUpdater + " has failed: " + t.getMessage());
			if (log.isDebugEnabled()) {
				log.debug("Task " + taskUpdater + " has failed", t);
			}
			taskUpdater.hasFailed();
		} finally {
			// Runs both after success and after failure, so the updater is told the thread is
			// released either way.
			taskUpdater.hasNoAssignedThread();
		}
		// ensure that no data leakage occurs between tasks.
		TaskAccess.clearTask();
		ExecutorFactory.getInstance().reduceTaskUsage(id);
	}

	@Override
	public String getInstanceId() {
		return id;
	}

	@Override
	public String getExecutorType() {
		return "Current";
	}

}
