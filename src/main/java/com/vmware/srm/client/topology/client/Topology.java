package com.vmware.srm.client.topology.client;

import com.vmware.srm.client.topology.client.view.ServersView;

/**
 * The servers this client knows, found through the lookup service, and the sessions it has with
 * them.
 */
public interface Topology {

   /**
    * A login that the server refused (wrong user name or password).
    */
   class LoginFailedException extends RuntimeException {
      private static final long serialVersionUID = 1L;

      public LoginFailedException(String message, Throwable cause) {
         super(message, cause);
      }
   }

   ServersView getView();
}
