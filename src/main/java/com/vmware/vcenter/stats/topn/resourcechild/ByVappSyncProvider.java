package com.vmware.vcenter.stats.topn.resourcechild;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.InvocationContext;

/**
 * The ByVapp <code>ByVappSyncProvider</code> interface provides methods to Get
 * the top N performance metrics sample of a vApp's VMs.
 */
@ProviderFor(ByVappSyncApiInterface.class)
public interface ByVappSyncProvider extends Service,
    ByVappTypes {

    /**
     * Get the top N performance metrics sample of a vApp's VMs.
     *
     * @param counter The counter, represented as GroupName:GroupInstance:Rollup,
     *     like 'mem:::average'; a wildcard is allowed, e.g. 'mem:::*'.
     * @param top The maximum number of results to return.
     * @param vApp The id of the vApp the statistics are gathered for.
     * @param interval The aggregation interval.
     * @param start The start of the time frame for output samples.
     * @param end The last moment of the time frame for output samples; may be
     *     null.
     * @param verbosity The output verbosity; may be null.
     * @return The top N ranking virtual machines of a vApp.
     */
    com.vmware.vcenter.stats.topn.TopResult get(String counter, long top, String vApp, long interval, java.util.Calendar start, java.util.Calendar end, String verbosity, InvocationContext invocationContext);
}
