/*
 * A checked exception that carries only a message, with no cause or extra fields.
 */
package com.vmware.vdi.lmv.natter.natter;

public class NoConnectionsAvailableException extends Exception {
	private static final long serialVersionUID = 1L ;
	public NoConnectionsAvailableException(String message) {
		super(message) ;
	}
}
