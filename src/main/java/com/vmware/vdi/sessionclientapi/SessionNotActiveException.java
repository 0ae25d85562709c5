package com.vmware.vdi.sessionclientapi;

/**
 * An operation needs an active session and the session has none (not started or already ended).
 */
public class SessionNotActiveException extends Exception {
   private static final long serialVersionUID = 1L;

   public SessionNotActiveException() {
      super("Session is not active");
   }
}
