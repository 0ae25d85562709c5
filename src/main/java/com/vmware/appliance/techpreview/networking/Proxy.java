package com.vmware.appliance.techpreview.networking;

import com.vmware.vapi.bindings.Service;

/**
 * Client view of the Proxy service; ProxyStub calls it through an ApiProvider.
 */
public interface Proxy extends Service, ProxyTypes {

    com.vmware.appliance.techpreview.networking.ProxyTypes.TestStatusInfo test(com.vmware.appliance.techpreview.networking.ProxyTypes.ProxyConfigTest config);

    com.vmware.appliance.techpreview.networking.ProxyTypes.TestStatusInfo test(com.vmware.appliance.techpreview.networking.ProxyTypes.ProxyConfigTest config, com.vmware.vapi.bindings.client.InvocationConfig executionContext);

    void test(com.vmware.appliance.techpreview.networking.ProxyTypes.ProxyConfigTest config, com.vmware.vapi.bindings.client.AsyncCallback<com.vmware.appliance.techpreview.networking.ProxyTypes.TestStatusInfo> callback);

    void test(com.vmware.appliance.techpreview.networking.ProxyTypes.ProxyConfigTest config, com.vmware.vapi.bindings.client.AsyncCallback<com.vmware.appliance.techpreview.networking.ProxyTypes.TestStatusInfo> callback, com.vmware.vapi.bindings.client.InvocationConfig executionContext);

    void set(com.vmware.appliance.techpreview.networking.ProxyTypes.ProxyConfigMultiple proxyConfig);

    void set(com.vmware.appliance.techpreview.networking.ProxyTypes.ProxyConfigMultiple proxyConfig, com.vmware.vapi.bindings.client.InvocationConfig executionContext);

    void set(com.vmware.appliance.techpreview.networking.ProxyTypes.ProxyConfigMultiple proxyConfig, com.vmware.vapi.bindings.client.AsyncCallback<java.lang.Void> callback);

    void set(com.vmware.appliance.techpreview.networking.ProxyTypes.ProxyConfigMultiple proxyConfig, com.vmware.vapi.bindings.client.AsyncCallback<java.lang.Void> callback, com.vmware.vapi.bindings.client.InvocationConfig executionContext);

    void delete(com.vmware.appliance.techpreview.networking.ProxyTypes.ProxyProtocol protocol);

    void delete(com.vmware.appliance.techpreview.networking.ProxyTypes.ProxyProtocol protocol, com.vmware.vapi.bindings.client.InvocationConfig executionContext);

    void delete(com.vmware.appliance.techpreview.networking.ProxyTypes.ProxyProtocol protocol, com.vmware.vapi.bindings.client.AsyncCallback<java.lang.Void> callback);

    void delete(com.vmware.appliance.techpreview.networking.ProxyTypes.ProxyProtocol protocol, com.vmware.vapi.bindings.client.AsyncCallback<java.lang.Void> callback, com.vmware.vapi.bindings.client.InvocationConfig executionContext);

    com.vmware.appliance.techpreview.networking.ProxyTypes.ProxyConfigMultiple get();

    com.vmware.appliance.techpreview.networking.ProxyTypes.ProxyConfigMultiple get(com.vmware.vapi.bindings.client.InvocationConfig executionContext);

    void get(com.vmware.vapi.bindings.client.AsyncCallback<com.vmware.appliance.techpreview.networking.ProxyTypes.ProxyConfigMultiple> callback);

    void get(com.vmware.vapi.bindings.client.AsyncCallback<com.vmware.appliance.techpreview.networking.ProxyTypes.ProxyConfigMultiple> callback, com.vmware.vapi.bindings.client.InvocationConfig executionContext);
}
