/*
 * Marks notification failures that callers may recover from; it adds no state, and each
 * constructor forwards its message and cause unchanged to NotificationException.
 */
package com.vmware.cis.notif.client;

/**
 * Represents recoverable notification exceptions.
 * 
 * 
 * @see DeserializationException
 */
public class RecoverableNotificationException extends NotificationException {
	
	public RecoverableNotificationException(String message, Throwable t) {
		super(message, t);
	}
	
	public RecoverableNotificationException(String message) {
		super(message);
	}

	public RecoverableNotificationException(Throwable t){
		super(t);
	}
}
