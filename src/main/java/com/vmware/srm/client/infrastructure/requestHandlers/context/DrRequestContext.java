package com.vmware.srm.client.infrastructure.requestHandlers.context;

import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;
import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.topology.client.view.ServersView;

/**
 * What a request handler works with: the servers it may reach, and the other handlers of the
 * plug-in it may hand a part of its work to.
 */
public interface DrRequestContext<V extends ServersView> {

   V view();

   /** Runs the handler registered under the id with this context; rejected when there is none. */
   <T extends DrData> Promise<T> dispatch(String handlerId, DrData input);
}
