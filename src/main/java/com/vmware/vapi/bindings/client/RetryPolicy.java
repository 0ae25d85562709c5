package com.vmware.vapi.bindings.client;

import com.vmware.vapi.core.ExecutionContext;

/**
 * Decides whether a failed invocation is made again.
 */
public interface RetryPolicy {

    /**
     * @return true to invoke the operation once more
     */
    boolean retry(RuntimeException error, RetryContext context, int totalAttempts);

    /**
     * The invocation that failed: its service, operation and execution context.
     */
    final class RetryContext {
        private final String serviceId;
        private final String operationId;
        private final ExecutionContext executionContext;

        public RetryContext(String serviceId, String operationId, ExecutionContext executionContext) {
            this.serviceId = serviceId;
            this.operationId = operationId;
            this.executionContext = executionContext;
        }

        public String getServiceId() {
            return serviceId;
        }

        public String getOperationId() {
            return operationId;
        }

        public ExecutionContext getExecutionContext() {
            return executionContext;
        }
    }
}
