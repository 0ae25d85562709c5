package com.vmware.vise.util.session;

/**
 * A request reached session data, but its session holds no data container (it is gone).
 */
public class SessionDataContainerMissingException extends RuntimeException {

   private static final long serialVersionUID = 1L;

   public SessionDataContainerMissingException(String message) {
      super(message);
   }
}
