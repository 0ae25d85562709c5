/*
 * Callback-style server contract. Each operation reports its outcome through the supplied
 * AsyncContext rather than a return value, which is the form CapabilitiesApiInterface calls.
 */
package com.vmware.vcenter.compute;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.server.AsyncContext;

import java.util.List;

public interface CapabilitiesProvider
    extends
        Service,
        CapabilitiesTypes {

    public void list(
            AsyncContext<List<CapabilitiesTypes.Summary>> _callback);

    public void get(
            String capability,
            AsyncContext<CapabilitiesTypes.Info> _callback);

}
