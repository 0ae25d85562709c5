package com.vmware.rest.client.http;

/**
 * Turns an unsuccessful response (status code and body text) into the exception to throw.
 */
@FunctionalInterface
public interface ErrorDeserializer {
    RuntimeException deserialize(int statusCode, String body);
}
