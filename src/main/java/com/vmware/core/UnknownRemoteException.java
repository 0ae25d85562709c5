/*
 * Unchecked wrapper for a RemoteException; getRemoteException casts the cause back, and the
 * constructor only accepts a RemoteException as that cause.
 */
package com.vmware.core;

import java.rmi.RemoteException;

public class UnknownRemoteException extends RuntimeException {

	public UnknownRemoteException(RemoteException cause) {
		super(cause);
	}
	
	public RemoteException getRemoteException() {
		return (RemoteException) getCause();
	}
}
