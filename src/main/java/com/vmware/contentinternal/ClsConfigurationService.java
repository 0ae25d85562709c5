package com.vmware.contentinternal;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;

import java.util.Map;

/**
 * Client view of the ClsConfigurationService service; ClsConfigurationServiceStub calls it through an ApiProvider.
 */
public interface ClsConfigurationService extends Service, ClsConfigurationServiceTypes {

    String get(String configName);

    String get(String configName, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig);

    void get(String configName, com.vmware.vapi.bindings.client.AsyncCallback<String> callback);

    void get(String configName, com.vmware.vapi.bindings.client.AsyncCallback<String> callback, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig);

    void set(String configName, String configValue);

    void set(String configName, String configValue, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig);

    void set(String configName, String configValue, com.vmware.vapi.bindings.client.AsyncCallback<Void> callback);

    void set(String configName, String configValue, com.vmware.vapi.bindings.client.AsyncCallback<Void> callback, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig);

    java.util.Map<String,String> list();

    java.util.Map<String,String> list(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig);

    void list(com.vmware.vapi.bindings.client.AsyncCallback<java.util.Map<String,String>> callback);

    void list(com.vmware.vapi.bindings.client.AsyncCallback<java.util.Map<String,String>> callback, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig);
}
