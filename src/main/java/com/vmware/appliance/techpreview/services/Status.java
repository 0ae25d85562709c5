package com.vmware.appliance.techpreview.services;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.Stub;

/**
 * Client view of the Status service; StatusStub calls it through an ApiProvider.
 */
public interface Status extends Service, StatusTypes {

    StatusTypes.ServiceStatus get(String name, long timeout);

    StatusTypes.ServiceStatus get(String name, long timeout, com.vmware.vapi.bindings.client.InvocationConfig ctx);

    void get(String name, long timeout, com.vmware.vapi.bindings.client.AsyncCallback<StatusTypes.ServiceStatus> handler);

    void get(String name, long timeout, com.vmware.vapi.bindings.client.AsyncCallback<StatusTypes.ServiceStatus> handler, com.vmware.vapi.bindings.client.InvocationConfig ctx);
}
