/*
 * Exception for failed file-system operations, such as a path of the wrong type or an entry that
 * could not be deleted; constructors forward message and cause unchanged.
 */
package com.vmware.vim.zeppelin.cr.fs.impl.exception;

import com.vmware.vim.zeppelin.cr.exception.CRRuntimeException;

public class CRIOException extends CRRuntimeException {

	private static final long serialVersionUID = 1L;

	public CRIOException() {
	}
	
	public CRIOException(Throwable cause) {
		super(cause);
	}
	
	public CRIOException(String message) {
		super(message);
	}

	public CRIOException(String message, Throwable cause) {
		super(message, cause);
	}
}
