package com.vmware.vcenter.stats.topn.vm;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vcenter.stats.topn.TopResult;

import java.util.Calendar;

/**
 * Asynchronous server contract. The implementation must complete ac with a result or an error,
 * because ByHostApiInterface does not complete it on its behalf.
 */
@ProviderFor(ByHostApiInterface.class)
public interface ByHostProvider extends Service, ByHostTypes {

    /**
     * Returns the statistics for given counter for top n vms in given host
     */
    public void get(
            String counter,
            long top,
            String host,
            long interval,
            Calendar start,
            Calendar end,
            String verbosity,
            AsyncContext<TopResult> ac
    );

}
