package com.vmware.cis.tagging.tag;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;

import java.util.List;

/**
 * Client view of the service listing the tags that can be attached to virtual machines; VMStub calls it through an ApiProvider.
 */
public interface VM extends Service, VMTypes {

    List<VMTypes.Summary> list();

    List<VMTypes.Summary> list(InvocationConfig invocationConfig);

    void list(AsyncCallback<List<VMTypes.Summary>> asyncCallback);

    void list(AsyncCallback<List<VMTypes.Summary>> asyncCallback, InvocationConfig invocationConfig);
}
