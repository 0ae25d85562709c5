package com.vmware.vdi.sessionclientapi;

/**
 * The session asked for is not known to the agent (or no longer exists).
 */
public class NoSuchSessionException extends Exception {
   private static final long serialVersionUID = 1L;

   public NoSuchSessionException() {
      super("No such session");
   }
}
