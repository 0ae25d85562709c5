/*
 * Recoverable notification failure raised when object data cannot be deserialized, carrying the
 * underlying exception as its cause and a string form of the failing input.
 */
package com.vmware.cis.notif.client;

/**
 * Represents a deserialization exception.
 * 
 * 
 * @see RecoverableNotificationException
 */
public class DeserializationException extends RecoverableNotificationException {

	private final String serializedString;

	public DeserializationException(String message,
			Exception deserializationException, String serializedString) {
		super(message, deserializationException);
		this.serializedString = serializedString;
	}

	public Exception getDeserializationException() {
		// Casts back to Exception, because the constructor only accepts an Exception to pass up as
		// the cause.
		return (Exception) super.getCause();
	}

	public String getSerializedString() {
		return serializedString;
	}
}
