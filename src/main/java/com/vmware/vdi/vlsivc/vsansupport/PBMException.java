package com.vmware.vdi.vlsivc.vsansupport;

/**
 * A storage-policy call that failed after its retries, or that cannot be retried.
 */
public class PBMException extends Exception {
   private static final long serialVersionUID = 1L;

   public PBMException(String message) {
      super(message);
   }

   public PBMException(String message, Throwable cause) {
      super(message, cause);
   }
}
