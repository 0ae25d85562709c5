package com.vmware.vim.storage.common.task.retry;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Useful when we need to pass this handler to a CallableRetryDecorator to retry a certain 
 * task.
 *
 */
public class SimpleRetryHandler implements RetryHandler{
	private static final Logger logger = LoggerFactory.getLogger(SimpleRetryHandler.class);
	private final int maxAttempts;
	/**
	 * Counts granted retries and is never reset, so the budget is shared by everything that uses
	 * this instance.
	 */
	private int retryCount;

	public SimpleRetryHandler(int maxAttempts){
		this.maxAttempts = maxAttempts;
	}

	/**
	 * This treats every exception as a retryable one. You may optionally extend this
	 * and override canRetry to identify only specific exceptions that you want to retry for.
	 */
	@Override
	public boolean canRetry(Exception ex) {
		// Example: maxAttempts 3 grants two retries, three calls in all; maxAttempts 1 refuses the
		// first failure.
		if((retryCount+1) != maxAttempts) {
			retryCount++;
			logger.debug("Retry count = {}", retryCount);
			return true;
		}
		return false;
	}
	
}
