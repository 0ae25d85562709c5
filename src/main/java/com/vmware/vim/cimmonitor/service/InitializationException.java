package com.vmware.vim.cimmonitor.service;

/**
 * Exception thrown when the service has terminated because of an initialization issue.
 */
public class InitializationException extends RuntimeException {

	/**
	 * Unchecked, so methods throwing it need not declare it.
	 */
	public InitializationException(String msg){
		super(msg);
	}
	
	public InitializationException(Throwable cause){
		super(cause);
	}
}
