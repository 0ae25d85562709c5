/*
 * Client-side implementation of the Capability interface that sends each get call to the remote
 * service com.vmware.vcenter.ovf.capability. Every overload packs the server GUID into a struct
 * shaped by CapabilityDefinitions.__getInput. It then passes that struct to the inherited invoke
 * helpers, along with the input and output types and the single error type the call declares. The
 * synchronous overloads return the decoded CapabilityInfo. The asynchronous overloads return
 * nothing and hand the outcome to the caller's callback. Overloads without an invocation config
 * forward to the full form with a null config.
 */
package com.vmware.vcenter.ovf;

/**
 * Provides methods to retrieve whether OVF packages can be imported and
 * exported.
 */

public class CapabilityStub extends com.vmware.vapi.internal.bindings.Stub implements Capability {

    /**
     * Create stub for Capability
     *
     * @param apiProvider API provider
     */
    public CapabilityStub(
            com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.bindings.StubConfigurationBase config) {
        // This interface identifier becomes ifaceId, which each call uses to build its method
        // identifier.
        super(apiProvider, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.vcenter.ovf.capability"),
                config);
    }

    @Override
    public CapabilityTypes.CapabilityInfo get(
            String serverGuid) {
        // Forwards with a null config so that all synchronous calls share one code path.
        return get(serverGuid, (com.vmware.vapi.bindings.client.InvocationConfig)null);
    }

    @Override
    public CapabilityTypes.CapabilityInfo get(
            String serverGuid, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        // The builder checks fields against the get input structure and uses the inherited
        // converter to turn Java values into data values.
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(CapabilityDefinitions.__getInput, converter);
        strBuilder.addStructField("server_guid", serverGuid);

        CapabilityTypes.CapabilityInfo result = null;
        // The cast holds because the output type resolves to capabilityInfo, whose bound class is
        // CapabilityInfo.
        result = (CapabilityTypes.CapabilityInfo)invokeMethod(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"), strBuilder,
                CapabilityDefinitions.__getInput, CapabilityDefinitions.__getOutput, java.util.Arrays.asList(
                    new com.vmware.vapi.bindings.type.Type[]{
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            // The invalid-argument error is the only error type this operation
                            // lists, so it is the only one named in the call.
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                        }
                    }}
                ), invocationConfig);
        return result;
    }

    @Override
    public void get(
            String serverGuid,
            com.vmware.vapi.bindings.client.AsyncCallback<CapabilityTypes.CapabilityInfo> asyncCallback) {
        get(serverGuid, asyncCallback, (com.vmware.vapi.bindings.client.InvocationConfig)null);
    }

    @Override
    public void get(
            String serverGuid,
            com.vmware.vapi.bindings.client.AsyncCallback<CapabilityTypes.CapabilityInfo> asyncCallback,
            com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        // Builds the same input struct as the synchronous form, so both send identical requests.
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(CapabilityDefinitions.__getInput, converter);
        strBuilder.addStructField("server_guid", serverGuid);

        // Returns at once; the result, or the failure, is delivered through asyncCallback instead
        // of a return value.
        invokeMethodAsync(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"), strBuilder, CapabilityDefinitions.__getInput,
                CapabilityDefinitions.__getOutput, java.util.Arrays.asList(
                    new com.vmware.vapi.bindings.type.Type[]{
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            // Declares the same single error type as the synchronous call.
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                        }
                    }}
                ), invocationConfig, asyncCallback);
    }

}
