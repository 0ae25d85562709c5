package com.vmware.vdi.sessionclientapi;

/**
 * The application cannot be launched because an anti-affinity rule of its pool is violated.
 */
public class ApplicationAntiAffinityException extends Exception {
   private static final long serialVersionUID = 1L;

   public ApplicationAntiAffinityException() {
      super("Application anti-affinity rule prevents the launch");
   }
}
