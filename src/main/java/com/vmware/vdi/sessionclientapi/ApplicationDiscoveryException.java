package com.vmware.vdi.sessionclientapi;

/**
 * Discovering the applications installed on the servers failed.
 */
public class ApplicationDiscoveryException extends Exception {
   private static final long serialVersionUID = 1L;

   public ApplicationDiscoveryException(String message) {
      super(message);
   }
}
