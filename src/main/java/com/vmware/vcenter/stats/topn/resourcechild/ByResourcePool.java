package com.vmware.vcenter.stats.topn.resourcechild;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vcenter.stats.topn.TopResult;

import java.util.Calendar;

/**
 * Client contract of the top-N query over a resource pool's virtual machines; ByResourcePoolStub
 * implements it.
 */
public interface ByResourcePool extends Service, ByResourcePoolTypes {

    public TopResult get(String counter, long top, String resourcepool, long interval, Calendar start,
            Calendar end, String verbosity);

    public TopResult get(String counter, long top, String resourcepool, long interval, Calendar start,
            Calendar end, String verbosity, InvocationConfig invocationConfig);

    public void get(String counter, long top, String resourcepool, long interval, Calendar start, Calendar end,
            String verbosity, AsyncCallback<TopResult> asyncCallback);

    public void get(String counter, long top, String resourcepool, long interval, Calendar start, Calendar end,
            String verbosity, AsyncCallback<TopResult> asyncCallback, InvocationConfig invocationConfig);
}
