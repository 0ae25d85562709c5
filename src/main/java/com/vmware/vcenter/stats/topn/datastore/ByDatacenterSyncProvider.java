package com.vmware.vcenter.stats.topn.datastore;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vcenter.stats.topn.TopResult;

import java.util.Calendar;

@ProviderFor(ByDatacenterSyncApiInterface.class)
public interface ByDatacenterSyncProvider extends Service, ByDatacenterTypes {

    /**
     * Synchronous contract: return the TopResult. A RuntimeException thrown here reaches the
     * caller as an error result.
     */
    TopResult get(
            String counter,
            long top,
            String datacenter,
            long interval,
            Calendar start,
            Calendar end,
            String verbosity,
            InvocationContext invocationContext);
}
