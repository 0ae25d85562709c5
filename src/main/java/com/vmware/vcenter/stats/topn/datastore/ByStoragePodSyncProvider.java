package com.vmware.vcenter.stats.topn.datastore;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vcenter.stats.topn.TopResult;

import java.util.Calendar;

@ProviderFor(ByStoragePodSyncApiInterface.class)
public interface ByStoragePodSyncProvider extends Service, ByStoragePodTypes {

    /**
     * Synchronous contract: return the TopResult. A RuntimeException thrown here reaches the
     * caller as an error result.
     */
    TopResult get(
            String counter,
            long top,
            String storagepod,
            long interval,
            Calendar start,
            Calendar end,
            String verbosity,
            InvocationContext invocationContext);
}
