/*
 * Blocking server contract. Each operation returns its result directly and receives the call's
 * InvocationContext, which is the form CapabilitiesSyncApiInterface calls.
 */
package com.vmware.vcenter.compute;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.server.InvocationContext;

import java.util.List;

/**
 * @see Capabilities
 */
public interface CapabilitiesSyncProvider
    extends
        Service,
        CapabilitiesTypes {

    public List<CapabilitiesTypes.Summary> list(
            InvocationContext task);

    public CapabilitiesTypes.Info get(
            String capability,
            InvocationContext task);

}
