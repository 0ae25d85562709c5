package com.vmware.vapi.bindings.client;

import com.vmware.vapi.core.ExecutionContext;

/**
 * Retries of failed invocations; it holds the context of one that failed.
 */
public interface RetryPolicy {

    /**
     * The invocation that failed: its service, operation and execution context.
     */
    final class RetryContext {
        public RetryContext(String serviceId, String operationId, ExecutionContext executionContext) {
        }
    }
}
