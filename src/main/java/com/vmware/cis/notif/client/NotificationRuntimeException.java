/*
 * Unchecked notification failure with message, cause, or both; NotificationsImpl's default login
 * strategy throws it when a login fails.
 */
package com.vmware.cis.notif.client;

public class NotificationRuntimeException extends RuntimeException {

	public NotificationRuntimeException(String message, Throwable t) {
		super(message, t);
	}

	public NotificationRuntimeException(String message) {
		super(message);
	}
	public NotificationRuntimeException(Throwable t){
		super(t);
	}
}
