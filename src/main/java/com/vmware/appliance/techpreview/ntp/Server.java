package com.vmware.appliance.techpreview.ntp;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.Stub;

import java.util.List;

/**
 * Client view of the Server service; ServerStub calls it through an ApiProvider.
 */
public interface Server extends Service {

    void add(List<String> servers);

    void add(List<String> servers, com.vmware.vapi.bindings.client.InvocationConfig ctx);

    void add(List<String> servers, com.vmware.vapi.bindings.client.AsyncCallback<Void> handler);

    void add(List<String> servers, com.vmware.vapi.bindings.client.AsyncCallback<Void> handler, com.vmware.vapi.bindings.client.InvocationConfig ctx);

    void set(List<String> servers);

    void set(List<String> servers, com.vmware.vapi.bindings.client.InvocationConfig ctx);

    void set(List<String> servers, com.vmware.vapi.bindings.client.AsyncCallback<Void> handler);

    void set(List<String> servers, com.vmware.vapi.bindings.client.AsyncCallback<Void> handler, com.vmware.vapi.bindings.client.InvocationConfig ctx);

    void delete(List<String> servers);

    void delete(List<String> servers, com.vmware.vapi.bindings.client.InvocationConfig ctx);

    void delete(List<String> servers, com.vmware.vapi.bindings.client.AsyncCallback<Void> handler);

    void delete(List<String> servers, com.vmware.vapi.bindings.client.AsyncCallback<Void> handler, com.vmware.vapi.bindings.client.InvocationConfig ctx);
}
