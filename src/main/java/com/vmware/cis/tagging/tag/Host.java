package com.vmware.cis.tagging.tag;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;

import java.util.List;

/**
 * Client view of the service listing the tags that can be attached to hosts; HostStub calls it through an ApiProvider.
 */
public interface Host extends Service, HostTypes {

    List<HostTypes.Summary> list();

    List<HostTypes.Summary> list(InvocationConfig invocationConfig);

    void list(AsyncCallback<List<HostTypes.Summary>> asyncCallback);

    void list(AsyncCallback<List<HostTypes.Summary>> asyncCallback, InvocationConfig invocationConfig);
}
