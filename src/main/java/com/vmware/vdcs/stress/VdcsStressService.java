package com.vmware.vdcs.stress;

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
import java.util.Map;

/**
 * Client view of the VdcsStressService service; VdcsStressServiceStub calls it through an ApiProvider.
 */
public interface VdcsStressService extends Service, VdcsStressServiceTypes {

    void set(String key, String value);

    void set(String key, String value, InvocationConfig config);

    void set(String key, String value, AsyncCallback<Void> callback);

    void set(String key, String value, AsyncCallback<Void> callback, InvocationConfig config);

    void setAll(Map<String, String> settings);

    void setAll(Map<String, String> settings, InvocationConfig config);

    void setAll(Map<String, String> settings, AsyncCallback<Void> callback);

    void setAll(Map<String, String> settings, AsyncCallback<Void> callback, InvocationConfig config);

    String get(String key);

    String get(String key, InvocationConfig config);

    void get(String key, AsyncCallback<String> callback);

    void get(String key, AsyncCallback<String> callback, InvocationConfig config);

    Map<String, String> getAll();

    Map<String, String> getAll(InvocationConfig config);

    void getAll(AsyncCallback<Map<String, String>> callback);

    void getAll(AsyncCallback<Map<String, String>> callback, InvocationConfig config);

    void run(String key, Map<String, String> arguments);

    void run(String key, Map<String, String> arguments, InvocationConfig config);

    void run(String key, Map<String, String> arguments, AsyncCallback<Void> callback);

    void run(String key, Map<String, String> arguments, AsyncCallback<Void> callback, InvocationConfig config);

    void reset();

    void reset(InvocationConfig config);

    void reset(AsyncCallback<Void> callback);

    void reset(AsyncCallback<Void> callback, InvocationConfig config);
}
