/*
 * Synchronous server contract for query: the provider receives the InvocationContext and returns
 * the ResultSet directly.
 */
package com.vmware.cis.data.provider.vapi;

public interface ResourceModelSyncProvider extends com.vmware.vapi.bindings.Service, com.vmware.cis.data.provider.vapi.ResourceModelTypes {
    ResourceModelTypes.ResultSet query(ResourceModelTypes.QuerySpec querySpec, com.vmware.vapi.bindings.server.InvocationContext ctx);
}
