package com.vmware.vdi.lmv.natter.natter;

/**
 * This exception is thrown when sending a NatterRequest to a
 * remote connection is attempted at the moment the connection
 * is closed.
 *
 */
public class RemoteConnectionClosedException extends Exception {

	/**
	 * There is no message constructor, so getMessage() returns null.
	 */
	private static final long serialVersionUID = 1L;

}
