/*
 * Server-side contract for a synchronous get provider: it takes the seven query arguments plus the
 * caller's InvocationContext and returns the TopResult. ByHostSyncApiInterface converts that
 * result and reports any RuntimeException as an error.
 */
package com.vmware.vcenter.stats.topn.vm;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vcenter.stats.topn.TopResult;

import java.util.Calendar;

@ProviderFor(ByHostSyncApiInterface.class)
public interface ByHostSyncProvider extends Service, ByHostTypes {

    /**
     * Returns the statistics for given counter for top n vms in given host
     */
    public TopResult get(
            String counter,
            long top,
            String host,
            long interval,
            Calendar start,
            Calendar end,
            String verbosity,
            InvocationContext ic
    );

}
