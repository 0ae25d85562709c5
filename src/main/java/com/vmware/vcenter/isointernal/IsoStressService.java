package com.vmware.vcenter.isointernal;

import com.vmware.vapi.bindings.Service;

import java.util.Map;

/**
 * Client view of the IsoStressService service; IsoStressServiceStub calls it through an ApiProvider.
 */
public interface IsoStressService extends Service, IsoStressServiceTypes {

    void set(java.lang.String key, java.lang.String value);

    void set(java.lang.String key, java.lang.String value, com.vmware.vapi.bindings.client.InvocationConfig _invocationConfig);

    void set(java.lang.String key, java.lang.String value, com.vmware.vapi.bindings.client.AsyncCallback<java.lang.Void> _resultCallback);

    void set(java.lang.String key, java.lang.String value, com.vmware.vapi.bindings.client.AsyncCallback<java.lang.Void> _resultCallback, com.vmware.vapi.bindings.client.InvocationConfig _invocationConfig);

    void setAll(java.util.Map<java.lang.String, java.lang.String> settings);

    void setAll(java.util.Map<java.lang.String, java.lang.String> settings, com.vmware.vapi.bindings.client.InvocationConfig _invocationConfig);

    void setAll(java.util.Map<java.lang.String, java.lang.String> settings, com.vmware.vapi.bindings.client.AsyncCallback<java.lang.Void> _resultCallback);

    void setAll(java.util.Map<java.lang.String, java.lang.String> settings, com.vmware.vapi.bindings.client.AsyncCallback<java.lang.Void> _resultCallback, com.vmware.vapi.bindings.client.InvocationConfig _invocationConfig);

    java.lang.String get(java.lang.String key);

    java.lang.String get(java.lang.String key, com.vmware.vapi.bindings.client.InvocationConfig _invocationConfig);

    void get(java.lang.String key, com.vmware.vapi.bindings.client.AsyncCallback<java.lang.String> _resultCallback);

    void get(java.lang.String key, com.vmware.vapi.bindings.client.AsyncCallback<java.lang.String> _resultCallback, com.vmware.vapi.bindings.client.InvocationConfig _invocationConfig);

    java.util.Map<java.lang.String, java.lang.String> getAll();

    java.util.Map<java.lang.String, java.lang.String> getAll(com.vmware.vapi.bindings.client.InvocationConfig _invocationConfig);

    void getAll(com.vmware.vapi.bindings.client.AsyncCallback<java.util.Map<java.lang.String, java.lang.String>> _resultCallback);

    void getAll(com.vmware.vapi.bindings.client.AsyncCallback<java.util.Map<java.lang.String, java.lang.String>> _resultCallback, com.vmware.vapi.bindings.client.InvocationConfig _invocationConfig);

    void reset();

    void reset(com.vmware.vapi.bindings.client.InvocationConfig _invocationConfig);

    void reset(com.vmware.vapi.bindings.client.AsyncCallback<java.lang.Void> _resultCallback);

    void reset(com.vmware.vapi.bindings.client.AsyncCallback<java.lang.Void> _resultCallback, com.vmware.vapi.bindings.client.InvocationConfig _invocationConfig);
}
