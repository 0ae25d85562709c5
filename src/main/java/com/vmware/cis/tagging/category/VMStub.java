/*
 * Client proxy for listing VM categories, which implements VM on top of the shared Stub base. Each
 * list overload builds an empty input from VMDefinitions.__listInput and invokes the method "list"
 * on the interface below. The reply is converted through VMDefinitions.__listOutput into
 * VMTypes.Summary objects. The overloads without an InvocationConfig delegate with null, and the
 * async forms hand the result to a callback instead of returning it.
 */
package com.vmware.cis.tagging.category;

public class VMStub extends com.vmware.vapi.internal.bindings.Stub implements VM {

    public VMStub(com.vmware.vapi.core.ApiProvider apiProvider,
            com.vmware.vapi.internal.bindings.TypeConverter typeConverter,
            com.vmware.vapi.bindings.StubConfigurationBase config) {
        // ifaceId, which the base class builds from this string, is paired with "list" in each
        // call below.
        super(apiProvider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.cis.tagging.category.VM"), config);
    }

    public VMStub(com.vmware.vapi.core.ApiProvider apiProvider,
            com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Delegates with a null type converter; the base class decides how that case is handled.
        this(apiProvider, null, config);
    }

    public java.util.List<VMTypes.Summary> list()
    {
        return list((com.vmware.vapi.bindings.client.InvocationConfig)null);
    }

    public java.util.List<VMTypes.Summary> list(
        com.vmware.vapi.bindings.client.InvocationConfig invocationConfig
    )
    {
        // The builder is left without fields and only wraps the input type and the converter from
        // the base class.
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder =
                new com.vmware.vapi.internal.bindings.StructValueBuilder(VMDefinitions.__listInput, converter);
        java.util.List<VMTypes.Summary> result = null;
        // The unchecked cast depends on VMDefinitions.__listOutput describing a list of
        // VMTypes.Summary.
        result =
                (java.util.List<VMTypes.Summary>)invokeMethod(
                        new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list"),
                        strBuilder,
                        VMDefinitions.__listInput,
                        VMDefinitions.__listOutput,
                        null,
                        invocationConfig);

        return result;
    }
    public void list(
        com.vmware.vapi.bindings.client.AsyncCallback <java.util.List<VMTypes.Summary>> asyncCallback
    )
    {
        list(asyncCallback, (com.vmware.vapi.bindings.client.InvocationConfig)null);
    }

    public void list(
        com.vmware.vapi.bindings.client.AsyncCallback <java.util.List<VMTypes.Summary>> asyncCallback,
        com.vmware.vapi.bindings.client.InvocationConfig invocationConfig
    )
    {
        // The async path builds the same empty input as the sync one.
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder =
                new com.vmware.vapi.internal.bindings.StructValueBuilder(VMDefinitions.__listInput, converter);
        // The converted list, or any failure, is delivered through asyncCallback instead of being
        // returned.
        invokeMethodAsync(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list"),
                strBuilder,
                VMDefinitions.__listInput,
                VMDefinitions.__listOutput,
                null,
                invocationConfig,
                asyncCallback);
    }


}
