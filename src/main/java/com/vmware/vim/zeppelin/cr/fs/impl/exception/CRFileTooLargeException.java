/*
 * Unchecked-style exception for a file that exceeds a size limit, carrying the measured size and
 * the limit so callers can report or compare both.
 */
package com.vmware.vim.zeppelin.cr.fs.impl.exception;

import com.vmware.vim.zeppelin.cr.exception.CRRuntimeException;

public class CRFileTooLargeException extends CRRuntimeException {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Stored exactly as passed; neither constructor checks it against the limit.
	 */
	private final long _fileSize;
	private final long _maxFileSize;
	
	public CRFileTooLargeException(String message, long fileSize, long maxFileSize) {
		super(message);
		_fileSize = fileSize;
		_maxFileSize = maxFileSize;
	}
	
	public CRFileTooLargeException(String message, long fileSize, long maxFileSize, Throwable cause) {
		super(message, cause);
		_fileSize = fileSize;
		_maxFileSize = maxFileSize;
	}
	
	public long getFileSize() {
		return _fileSize;
	}
	
	public long getMaxFileSize() {
		return _maxFileSize;
	}
}
