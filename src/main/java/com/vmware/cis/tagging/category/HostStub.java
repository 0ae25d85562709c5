/*
 * Client proxy for listing host categories, which implements Host on top of the shared Stub base.
 * Each list overload builds an empty input from HostDefinitions.__listInput and passes it with the
 * method name "list" to the base class. The base class converts the reply through
 * HostDefinitions.__listOutput into HostTypes.Summary objects. The overloads without an
 * InvocationConfig delegate with null, and the async forms hand the result to a callback instead
 * of returning it.
 */
package com.vmware.cis.tagging.category;

public class HostStub extends com.vmware.vapi.internal.bindings.Stub implements Host {

    public HostStub(com.vmware.vapi.core.ApiProvider apiProvider,
            com.vmware.vapi.internal.bindings.TypeConverter typeConverter,
            com.vmware.vapi.bindings.StubConfigurationBase config) {
        // ifaceId, which the base class builds from this string, is paired with "list" in every
        // call below.
        super(apiProvider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.cis.tagging.category.host"), config);
    }

    public HostStub(com.vmware.vapi.core.ApiProvider apiProvider,
            com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Delegates with a null type converter; the base class decides how that case is handled.
        this(apiProvider, null, config);
    }

    public java.util.List<HostTypes.Summary> list()
    {
        return list((com.vmware.vapi.bindings.client.InvocationConfig)null);
    }

    public java.util.List<HostTypes.Summary> list(
        com.vmware.vapi.bindings.client.InvocationConfig invocationConfig
    )
    {
        // No fields are set on the builder because the input struct declares none.
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder =
                new com.vmware.vapi.internal.bindings.StructValueBuilder(HostDefinitions.__listInput, converter);
        java.util.List<HostTypes.Summary> result = null;
        // The unchecked cast holds only as long as __listOutput stays a list of
        // HostDefinitions.summary.
        result =
                (java.util.List<HostTypes.Summary>)invokeMethod(
                        new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list"),
                        strBuilder,
                        HostDefinitions.__listInput,
                        HostDefinitions.__listOutput,
                        null,
                        invocationConfig);

        return result;
    }
    public void list(
        com.vmware.vapi.bindings.client.AsyncCallback <java.util.List<HostTypes.Summary>> asyncCallback
    )
    {
        list(asyncCallback, (com.vmware.vapi.bindings.client.InvocationConfig)null);
    }

    public void list(
        com.vmware.vapi.bindings.client.AsyncCallback <java.util.List<HostTypes.Summary>> asyncCallback,
        com.vmware.vapi.bindings.client.InvocationConfig invocationConfig
    )
    {
        // The async path builds the same empty input as the sync one.
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder =
                new com.vmware.vapi.internal.bindings.StructValueBuilder(HostDefinitions.__listInput, converter);
        // The converted list, or any failure, goes to asyncCallback instead of being returned.
        invokeMethodAsync(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list"),
                strBuilder,
                HostDefinitions.__listInput,
                HostDefinitions.__listOutput,
                null,
                invocationConfig,
                asyncCallback);
    }


}
