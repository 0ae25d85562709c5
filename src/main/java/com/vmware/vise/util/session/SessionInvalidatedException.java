package com.vmware.vise.util.session;

/**
 * The user's session was invalidated (logged out or expired) while a request used it.
 */
public class SessionInvalidatedException extends RuntimeException {

   private static final long serialVersionUID = 1L;

   public SessionInvalidatedException(String message) {
      super(message);
   }
}
