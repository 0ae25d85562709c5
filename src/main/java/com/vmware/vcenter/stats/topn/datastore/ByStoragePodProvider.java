package com.vmware.vcenter.stats.topn.datastore;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vcenter.stats.topn.TopResult;

import java.util.Calendar;

@ProviderFor(ByStoragePodApiInterface.class)
public interface ByStoragePodProvider extends Service, ByStoragePodTypes {

    /**
     * Asynchronous contract: nothing is returned, so the TopResult or an error must be delivered
     * through asyncContext.
     */
    void get(
            String counter,
            long top,
            String storagepod,
            long interval,
            Calendar start,
            Calendar end,
            String verbosity,
            AsyncContext<TopResult> asyncContext);
}
