package com.vmware.contentinternal;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;

import java.util.Map;

/**
 * Client view of the ClsStressService service; ClsStressServiceStub calls it through an ApiProvider.
 */
public interface ClsStressService extends Service, ClsStressServiceTypes {

    void set(String key, String value);

    void set(String key, String value, InvocationConfig inputConfig);

    void set(String key, String value, AsyncCallback<Void> callback);

    void set(String key, String value, AsyncCallback<Void> callback, InvocationConfig inputConfig);

    void setAll(Map<String, String> settings);

    void setAll(Map<String, String> settings, InvocationConfig inputConfig);

    void setAll(Map<String, String> settings, AsyncCallback<Void> callback);

    void setAll(Map<String, String> settings, AsyncCallback<Void> callback, InvocationConfig inputConfig);

    String get(String key);

    String get(String key, InvocationConfig inputConfig);

    void get(String key, AsyncCallback<String> callback);

    void get(String key, AsyncCallback<String> callback, InvocationConfig inputConfig);

    Map<String, String> getAll();

    Map<String, String> getAll(InvocationConfig inputConfig);

    void getAll(AsyncCallback<Map<String, String>> callback);

    void getAll(AsyncCallback<Map<String, String>> callback, InvocationConfig inputConfig);

    void reset();

    void reset(InvocationConfig inputConfig);

    void reset(AsyncCallback<Void> callback);

    void reset(AsyncCallback<Void> callback, InvocationConfig inputConfig);
}
