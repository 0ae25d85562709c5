/*
 * Client stub for the restore interface. The shorter overloads pass a null InvocationConfig to the
 * fuller ones. Those build an empty input from RestoreDefinitions and invoke the remote restore
 * method, either blocking or with an AsyncCallback.
 */
package com.vmware.contentinternal;

import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.internal.bindings.StructValueBuilder;

public class RestoreStub extends com.vmware.vapi.internal.bindings.Stub implements Restore {

    public RestoreStub(com.vmware.vapi.core.ApiProvider provider, StubConfigurationBase config) {
        super(provider, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.contentinternal.restore"), config);
    }

    @Override
    public void restore() {
        // Delegates with a null config, so all request building lives in the two-argument
        // overloads.
        restore((InvocationConfig) null);
    }
    @Override
    public void restore(InvocationConfig config) {
        // No fields are added because the input struct is empty. The null passed after the output
        // type declares no error types for this call.
        StructValueBuilder _builder = new StructValueBuilder(
                RestoreDefinitions.__restoreInput, converter);
        invokeMethod(
            new com.vmware.vapi.core.MethodIdentifier(ifaceId, "restore"), _builder, RestoreDefinitions.__restoreInput,
            RestoreDefinitions.__restoreOutput,
            null, config);
    }

    @Override
    public void restore(com.vmware.vapi.bindings.client.AsyncCallback<Void> _callback) {
        restore(_callback, (InvocationConfig) null);
    }
    @Override
    public void restore(
            com.vmware.vapi.bindings.client.AsyncCallback<Void> _callback,
            InvocationConfig config) {
        StructValueBuilder _builder = new StructValueBuilder(
                RestoreDefinitions.__restoreInput, converter);
        // The asynchronous form reports completion through _callback instead of returning.
        invokeMethodAsync(
            new com.vmware.vapi.core.MethodIdentifier(ifaceId, "restore"), _builder, RestoreDefinitions.__restoreInput,
            RestoreDefinitions.__restoreOutput,
            null, config,_callback);
    }
}
