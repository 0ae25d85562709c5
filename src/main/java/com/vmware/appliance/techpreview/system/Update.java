package com.vmware.appliance.techpreview.system;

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

import java.util.Arrays;

/**
 * Client view of the Update service; UpdateStub calls it through an ApiProvider.
 */
public interface Update extends Service, UpdateTypes {

    void set(UpdateTypes.UpdateStructSet config);

    void set(UpdateTypes.UpdateStructSet config, InvocationConfig _invocationConfig);

    void set(UpdateTypes.UpdateStructSet config, AsyncCallback<Void> _callback);

    void set(UpdateTypes.UpdateStructSet config, AsyncCallback<Void> _callback, InvocationConfig _invocationConfig);

    UpdateTypes.UpdateStructGet get();

    UpdateTypes.UpdateStructGet get(InvocationConfig _invocationConfig);

    void get(AsyncCallback<UpdateTypes.UpdateStructGet> _callback);

    void get(AsyncCallback<UpdateTypes.UpdateStructGet> _callback, InvocationConfig _invocationConfig);
}
