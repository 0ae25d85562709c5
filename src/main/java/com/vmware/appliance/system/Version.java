package com.vmware.appliance.system;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.std.errors.StructDefinitions;

import java.util.Arrays;
import java.util.List;

/**
 * Client view of the Version service; VersionStub calls it through an ApiProvider.
 */
public interface Version extends Service, VersionTypes {

    VersionTypes.VersionStruct get();

    VersionTypes.VersionStruct get(InvocationConfig config);

    void get(AsyncCallback<VersionTypes.VersionStruct> callback);

    void get(AsyncCallback<VersionTypes.VersionStruct> callback, InvocationConfig config);
}
