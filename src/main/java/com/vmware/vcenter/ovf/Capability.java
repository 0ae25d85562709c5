package com.vmware.vcenter.ovf;

import com.vmware.vapi.bindings.Service;

/**
 * Client view of the Capability service; CapabilityStub calls it through an ApiProvider.
 */
public interface Capability extends Service, CapabilityTypes {

    CapabilityTypes.CapabilityInfo get(String serverGuid);

    CapabilityTypes.CapabilityInfo get(String serverGuid, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig);

    void get(String serverGuid, com.vmware.vapi.bindings.client.AsyncCallback<CapabilityTypes.CapabilityInfo> asyncCallback);

    void get(String serverGuid, com.vmware.vapi.bindings.client.AsyncCallback<CapabilityTypes.CapabilityInfo> asyncCallback, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig);
}
