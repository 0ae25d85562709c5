package com.vmware.ph.ceip.authentication;

/**
 * A simulated session could not be made.
 */
public class SessionSimulationException extends Exception {
   private static final long serialVersionUID = 1L;

   public SessionSimulationException(String message) {
      super(message);
   }

   public SessionSimulationException(String message, Throwable cause) {
      super(message, cause);
   }
}
