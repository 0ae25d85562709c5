package com.vmware.srm.client.infrastructure.requestHandlers.context;

import com.vmware.srm.client.topology.client.view.ServersView;

/**
 * The context of a request that is bound to no particular solution server.
 */
public interface FreeRequestContext extends DrRequestContext<ServersView> {
}
