package com.vmware.cis.tagging.tag;

import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.List;

/**
 * Client proxy for the virtual machine tag listing. Every list variant builds an empty input from
 * VMDefinitions.__listInput and passes it, together with the list output type, to the inherited
 * Stub invocation methods under the method name list. The overloads without a config pass a null
 * InvocationConfig. The synchronous form casts the returned object to a list of VMTypes.Summary,
 * and the asynchronous form returns nothing and hands the result to the callback.
 */
public class VMStub extends Stub implements VM {

    /**
     * The interface identifier is handed to Stub along with the provider, converter and
     * configuration.
     */
    public VMStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super( apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.cis.tagging.tag.VM"), config);
    }

    /**
     * Convenience constructor that leaves the TypeConverter argument null.
     */
    public VMStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    public List<VMTypes.Summary> list() {
        return list((InvocationConfig) null);
    }

    public List<VMTypes.Summary> list(InvocationConfig invocationConfig) {
        // The input type has no fields, so the builder carries no arguments for list.
        StructValueBuilder strBuilder = new StructValueBuilder(VMDefinitions.__listInput, converter);
        List<VMTypes.Summary> result = null;
            // The unchecked cast relies on __listOutput describing a list of summary structures
            // bound to VMTypes.Summary.
            result = (List<VMTypes.Summary>) invokeMethod(
                    new MethodIdentifier(ifaceId, "list"),
                    strBuilder,
                    VMDefinitions.__listInput,
                    VMDefinitions.__listOutput,
                    null,
                    invocationConfig);
        return result;
    }

    public void list(AsyncCallback<List<VMTypes.Summary>> asyncCallback) {
        list(asyncCallback, (InvocationConfig) null);
    }

    public void list(AsyncCallback<List<VMTypes.Summary>> asyncCallback, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(VMDefinitions.__listInput, converter);
            // The call returns at once; asyncCallback receives the list instead of a return value.
            invokeMethodAsync(
                    new MethodIdentifier(ifaceId, "list"),
                    strBuilder,
                    VMDefinitions.__listInput,
                    VMDefinitions.__listOutput,
                    null,
                    invocationConfig,
                    asyncCallback);
    }
}
