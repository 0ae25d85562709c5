package com.vmware.vdi.common.winauth.license;

/** No licence key is stored. */
public class KeyNotFoundException extends Exception {
   private static final long serialVersionUID = 1L;

   public KeyNotFoundException(String message) {
      super(message);
   }

   public KeyNotFoundException(String message, Throwable cause) {
      super(message, cause);
   }
}
