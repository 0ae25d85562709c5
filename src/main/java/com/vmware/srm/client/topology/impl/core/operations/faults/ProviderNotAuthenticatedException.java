package com.vmware.srm.client.topology.impl.core.operations.faults;

/**
 * The server is known but this client has no session with it yet: its site needs a login.
 */
public class ProviderNotAuthenticatedException extends RuntimeException {
   private static final long serialVersionUID = 1L;

   public ProviderNotAuthenticatedException(String message) {
      super(message);
   }
}
