package com.vmware.rest.client.http;

/**
 * Decides whether an HTTP status code is a successful answer.
 */
@FunctionalInterface
public interface SuccessChecker {
    boolean isSuccess(int statusCode);
}
