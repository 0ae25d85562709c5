package com.vmware.vdi.common.admin;

/** An administration request failed. */
public class AdminException extends Exception {
   private static final long serialVersionUID = 1L;

   public AdminException(String message) {
      super(message);
   }

   public AdminException(String message, Throwable cause) {
      super(message, cause);
   }
}
