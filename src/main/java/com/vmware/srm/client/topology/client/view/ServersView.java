package com.vmware.srm.client.topology.client.view;

import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.topology.client.view.vc.VcServer;

/**
 * The management servers of a topology, by guid.
 */
public interface ServersView {

   /** No server of that guid is known. */
   class ServerNotFoundException extends RuntimeException {
      private static final long serialVersionUID = 1L;

      public ServerNotFoundException(String guid) {
         super("Unknown server " + guid);
      }
   }

   /** The server (of any kind) with this guid; rejected with ServerNotFoundException. */
   <T extends Server<?>> Promise<T> getServerBy(String guid);

   /** The management server with this guid; rejected when no such server is known. */
   Promise<VcServer> getVcBy(String guid);
}
