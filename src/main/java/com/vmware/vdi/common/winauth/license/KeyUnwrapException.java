package com.vmware.vdi.common.winauth.license;

/** A licence key could not be unwrapped. */
public class KeyUnwrapException extends Exception {
   private static final long serialVersionUID = 1L;

   public KeyUnwrapException(String message) {
      super(message);
   }

   public KeyUnwrapException(String message, Throwable cause) {
      super(message, cause);
   }
}
