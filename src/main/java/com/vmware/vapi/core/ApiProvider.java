package com.vmware.vapi.core;

import com.vmware.vapi.data.DataValue;

/**
 * Something that runs operations of API interfaces: a local set of skeletons, or a remote server
 * reached over a protocol.
 */
public interface ApiProvider {

    /**
     * Runs an operation; the outcome arrives through the handle, at once or later.
     *
     * @param serviceId identifier of the interface
     * @param operationId name of the operation
     * @param input the operation's input structure
     * @param ctx execution context (security and application data)
     * @param asyncHandle receives the result
     */
    void invoke(String serviceId, String operationId, DataValue input, ExecutionContext ctx,
            AsyncHandle<MethodResult> asyncHandle);
}
