/*
 * Asynchronous server contract for query; the provider reports its result through the AsyncContext
 * instead of returning it.
 */
package com.vmware.cis.data.provider.vapi;

public interface ResourceModelProvider extends com.vmware.vapi.bindings.Service, com.vmware.cis.data.provider.vapi.ResourceModelTypes {
    void query(ResourceModelTypes.QuerySpec querySpec, com.vmware.vapi.bindings.server.AsyncContext<ResourceModelTypes.ResultSet> ctx);
}
