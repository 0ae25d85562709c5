package com.vmware.srm.client.topology.client.view.availability;

import com.vmware.srm.client.reactive.Promise;

/**
 * One server's pairing with a server of another site.
 */
public interface PairSetup<T extends ExtensionServer<?>> {

   /**
    * The paired server can not be reached; the cause says why (for instance, no session with it).
    */
   class PairSetupException extends RuntimeException {
      private static final long serialVersionUID = 1L;

      public PairSetupException(String message, Throwable cause) {
         super(message, cause);
      }
   }

   /** This side of the pair. */
   T server();

   String pairServerGuid();

   String pairServerName();

   /** The other side, once this client has a session with it; else a PairSetupException. */
   Promise<T> getPairServer();

   /** Logs this side's session in to the paired server, so calls can reach across the pair. */
   Promise<Void> remoteLogin();
}
