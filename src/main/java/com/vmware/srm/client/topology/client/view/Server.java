package com.vmware.srm.client.topology.client.view;

import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.topology.client.vmomi.Service;

/**
 * A server of the topology, reached through its API S.
 */
public interface Server<S extends Service<?>> {

   /** How this client stands with the server. */
   enum Status {
      ok,
      not_authenticated,
      disconnected,
      unknown
   }

   String guid();

   S service();

   /** ok when the server answers this client's session, else why not. */
   Promise<Status> getStatus();
}
