package com.vmware.daas.cloneprep.common;

/**
 * A disk operation on a virtual machine failed.
 */
public class CPDiskOperationException extends CPException {
   private static final long serialVersionUID = 1L;

   public CPDiskOperationException(String message) {
      super(message);
   }

   public CPDiskOperationException(Throwable cause) {
      super(cause);
   }

   public CPDiskOperationException(String message, Throwable cause) {
      super(message, cause);
   }
}
