/*
 * Client-side contract for the top-N query of VM statistics on one host, taking a counter, a
 * count, a host identifier, an interval, a start time, an optional end time and an optional
 * verbosity. Two overloads return a TopResult directly and two hand it to an AsyncCallback; each
 * pair has one form with an InvocationConfig and one without. ByHostStub implements all four.
 */
package com.vmware.vcenter.stats.topn.vm;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vcenter.stats.topn.TopResult;

import java.util.Calendar;

public interface ByHost extends Service, ByHostTypes {

    public TopResult get(
            String counter,
            long top,
            String host,
            long interval,
            Calendar start,
            Calendar end,
            String verbosity
    );

    public TopResult get(
            String counter,
            long top,
            String host,
            long interval,
            Calendar start,
            Calendar end,
            String verbosity,
            InvocationConfig invocationConfig
    );

    public void get(
            String counter,
            long top,
            String host,
            long interval,
            Calendar start,
            Calendar end,
            String verbosity,
            AsyncCallback<TopResult> callback
    );

    public void get(
            String counter,
            long top,
            String host,
            long interval,
            Calendar start,
            Calendar end,
            String verbosity,
            AsyncCallback<TopResult> callback,
            InvocationConfig invocationConfig
    );

}
