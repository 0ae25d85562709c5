package com.vmware.vise.vim.messaging.marshall;

import java.io.IOException;
import java.nio.CharBuffer;

/**
 * Marshals objects into one character buffer.
 */
public interface Marshaller {
	
	/**
	 * Marshals the object in the correct format and returns 
	 * one character buffer.
	 * @param data The object to be marshalled
	 * @return A character buffer containing the marshalled object
	 */
	CharBuffer marshall(Object data) throws IOException;
}
