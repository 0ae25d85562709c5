package com.vmware.vdi.common.winauth.license;

/** A licence belongs to another cluster. */
public class InvalidClusterGuidException extends Exception {
   private static final long serialVersionUID = 1L;

   public InvalidClusterGuidException(String message) {
      super(message);
   }

   public InvalidClusterGuidException(String message, Throwable cause) {
      super(message, cause);
   }
}
