package com.vmware.cis.data.legacy;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.server.AsyncContext;

/**
 * Asynchronous implementation contract of the legacy resource-model query service.
 */
public interface ResourceModelProvider extends Service, ResourceModelTypes {

   void query(ResourceModelTypes.QuerySpec querySpec, AsyncContext<ResourceModelTypes.ResultSet> asyncContext);
}
