/*
 * Exception for invalid configuration; it adds no state, and each of its four constructors only
 * forwards an optional message and cause to CRRuntimeException.
 */
package com.vmware.vim.zeppelin.cr.fs.impl.exception;

import com.vmware.vim.zeppelin.cr.exception.CRRuntimeException;

public class CRInvalidConfigurationException extends CRRuntimeException {

	private static final long serialVersionUID = 1L;

	public CRInvalidConfigurationException() {
	}
	
	public CRInvalidConfigurationException(String message) {
		super(message);
	}
	
	public CRInvalidConfigurationException(Throwable cause) {
		super(cause);
	}
	
	public CRInvalidConfigurationException(String message, Throwable cause) {
		super(message, cause);
	}
}
