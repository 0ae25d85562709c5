package com.vmware.vdi.common.winauth;

/** A call to the Windows authentication service failed. */
public class WinAuthException extends Exception {
   private static final long serialVersionUID = 1L;

   public WinAuthException(String message) {
      super(message);
   }

   public WinAuthException(String message, Throwable cause) {
      super(message, cause);
   }
}
