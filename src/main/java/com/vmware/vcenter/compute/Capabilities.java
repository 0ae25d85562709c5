/*
 * Client-side contract for the service that lists compute capabilities and fetches one of them by
 * its identifier. Each operation has four forms: blocking or callback-based, and each of those
 * with or without a per-call InvocationConfig.
 */
package com.vmware.vcenter.compute;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;

import java.util.List;

public interface Capabilities
    extends
        Service,
        CapabilitiesTypes {

    public List<CapabilitiesTypes.Summary> list();

    public List<CapabilitiesTypes.Summary> list(
            InvocationConfig _invocationConfig);

    public void list(
            AsyncCallback<List<CapabilitiesTypes.Summary>> _callback);

    public void list(
            AsyncCallback<List<CapabilitiesTypes.Summary>> _callback,
            InvocationConfig _invocationConfig);

    /**
     * Looks up one capability by identifier. CapabilitiesStub declares the standard not-found
     * structure as the only error type for this operation.
     */
    public CapabilitiesTypes.Info get(
            String capability);

    public CapabilitiesTypes.Info get(
            String capability,
            InvocationConfig _invocationConfig);

    public void get(
            String capability,
            AsyncCallback<CapabilitiesTypes.Info> _callback);

    public void get(
            String capability,
            AsyncCallback<CapabilitiesTypes.Info> _callback,
            InvocationConfig _invocationConfig);

}
