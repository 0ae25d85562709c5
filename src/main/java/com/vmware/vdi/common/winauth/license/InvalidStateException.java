package com.vmware.vdi.common.winauth.license;

/** The licence mode cannot change as asked from its present state. */
public class InvalidStateException extends Exception {
   private static final long serialVersionUID = 1L;

   public InvalidStateException(String message) {
      super(message);
   }

   public InvalidStateException(String message, Throwable cause) {
      super(message, cause);
   }
}
