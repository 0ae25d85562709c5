package com.vmware.vcde.concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

/**
 * One service for immediate, delayed and periodic work, plus a count of its outstanding backlog.
 */
public interface BackgroundExecutorService extends ExecutorService, ScheduledExecutorService, Executor {

	/**
	 * Returns the current outstanding number of tasks that have been
	 * scheduled/submitted, but not yet been executed/finished
	 * 
	 * @return queue size
	 */
	int getQueueSize();

}
