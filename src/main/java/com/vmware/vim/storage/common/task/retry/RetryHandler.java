package com.vmware.vim.storage.common.task.retry;

/**
 * Decides per failure whether another attempt is allowed; an implementation may keep state across
 * calls.
 */
public interface RetryHandler {
	/**
	 * Determine if the operation can be retried. 
	 * @param ex
	 * @return true if the operation can be retried again, false otherwise.
	 */
	boolean canRetry(Exception ex);
}
