package com.vmware.cis;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.StructValueBuilder;

import java.util.Arrays;
import java.util.List;

/**
 * The session service's client stub: each call goes to the ApiProvider under
 * com.vmware.cis.session, with the types of SessionDefinitions.
 */
public class SessionStub extends com.vmware.vapi.internal.bindings.Stub implements Session {

    public SessionStub(com.vmware.vapi.core.ApiProvider apiProvider,
            com.vmware.vapi.bindings.StubConfigurationBase config) {
        super(apiProvider, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.cis.session"), config);
    }

    @Override
    public char[] create() {
        return (char[]) invoke("create", SessionDefinitions.__createInput, SessionDefinitions.__createOutput);
    }

    @Override
    public void delete() {
        invoke("delete", SessionDefinitions.__deleteInput, SessionDefinitions.__deleteOutput);
    }

    @Override
    public SessionTypes.Info get() {
        return (SessionTypes.Info) invoke("get", SessionDefinitions.__getInput, SessionDefinitions.__getOutput);
    }

    private Object invoke(String operation, StructType input, Type output) {
        List<Type> errors = Arrays.asList(new Type[] {
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                    }
                },
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    }
                } });
        return invokeMethod(new MethodIdentifier(ifaceId, operation), new StructValueBuilder(input, converter),
                input, output, errors, null);
    }
}
