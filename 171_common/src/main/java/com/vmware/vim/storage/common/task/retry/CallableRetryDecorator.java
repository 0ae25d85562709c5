package com.vmware.vim.storage.common.task.retry;

import com.vmware.vim.storage.common.task.delay.Delay;

import java.util.concurrent.Callable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Decorates a callable with retry logic: a failed call is retried as long as
 * the retry handler allows it, waiting on the delay between attempts.
 */
public class CallableRetryDecorator<T> implements Callable<T>{

	private static final Logger logger = LoggerFactory.getLogger(CallableRetryDecorator.class);
	private final Callable<T> task;
	private final RetryHandler retryHandler;
	private final Delay delay;

	public CallableRetryDecorator(Callable<T> callable, RetryHandler handler, Delay delay) {
		this.task = callable;
		this.retryHandler = handler;
		this.delay = delay;
	}

	@Override
	public T call() throws Exception {
		// Loops until the task returns or the handler refuses; only the handler bounds the number
		// of attempts, and every failure is logged.
		for(;;) {
			try{
				return task.call();
			}catch(Exception e) {
				logger.error("Caught exception - ", e);
				if(!retryHandler.canRetry(e)) {
					// The failing exception is rethrown unchanged to the caller.
					throw e;
				}
				// The delay happens only between attempts, never after the final failure.
				delay.includeDelay();
			}
		}
	}

}
