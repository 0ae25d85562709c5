/*
 * Checked exception with a message, declared by BufferedCharReader's read, peek and put-back
 * methods.
 */
package com.vmware.vide.vwcsdktools.as.parser;

public class BufferError extends Exception{
	private static final long serialVersionUID = 1L;

	public BufferError(String msg){
		super(msg);
	}
}
