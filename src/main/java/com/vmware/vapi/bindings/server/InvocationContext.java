package com.vmware.vapi.bindings.server;

import com.vmware.vapi.core.ExecutionContext;

/**
 * What a provider learns about the call it serves.
 */
public interface InvocationContext {

    ExecutionContext getExecutionContext();
}
