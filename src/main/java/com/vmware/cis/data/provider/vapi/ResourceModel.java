/*
 * Declares the client interface for one resource query, offered as blocking and callback-based
 * calls, each optionally taking a per-call invocation configuration.
 */
package com.vmware.cis.data.provider.vapi;

import com.vmware.vapi.bindings.Service;

/**
 * Client view of the ResourceModel service; ResourceModelStub calls it through an ApiProvider.
 */
public interface ResourceModel extends Service, ResourceModelTypes {

    /**
     * Blocking form that returns the result set for the given query spec.
     */
    ResourceModelTypes.ResultSet query(ResourceModelTypes.QuerySpec querySpec);

    /**
     * Adds an InvocationConfig that applies to this call only.
     */
    ResourceModelTypes.ResultSet query(com.vmware.cis.data.provider.vapi.ResourceModelTypes.QuerySpec querySpec, com.vmware.vapi.bindings.client.InvocationConfig config);

    /**
     * Returns nothing; the result set is handed to the callback instead.
     */
    void query(com.vmware.cis.data.provider.vapi.ResourceModelTypes.QuerySpec querySpec, com.vmware.vapi.bindings.client.AsyncCallback<ResourceModelTypes.ResultSet> callback);

    void query(com.vmware.cis.data.provider.vapi.ResourceModelTypes.QuerySpec querySpec, com.vmware.vapi.bindings.client.AsyncCallback<ResourceModelTypes.ResultSet> callback, com.vmware.vapi.bindings.client.InvocationConfig config);
}
