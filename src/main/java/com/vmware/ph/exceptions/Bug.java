package com.vmware.ph.exceptions;

/**
 * A state the library should never reach (a programming or packaging error).
 */
public class Bug extends RuntimeException {

   private static final long serialVersionUID = 1L;

   public Bug(String message) {
      super(message);
   }

   public Bug(String message, Throwable cause) {
      super(message, cause);
   }
}
