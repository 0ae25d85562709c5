package com.vmware.daas.cloneprep.common;

/**
 * The parent virtual machine named cannot serve as one.
 */
public class CPInvalidParentVmException extends CPException {
   private static final long serialVersionUID = 1L;

   public CPInvalidParentVmException(String message) {
      super(message);
   }

   public CPInvalidParentVmException(Throwable cause) {
      super(cause);
   }

   public CPInvalidParentVmException(String message, Throwable cause) {
      super(message, cause);
   }

   /** Why the VM cannot serve as a parent. */
   public enum Reason {
      VmIsTemplate
   }

   private Reason reason;

   public CPInvalidParentVmException(String message, Reason reason) {
      super(message);
      this.reason = reason;
   }

   public Reason getReason() {
      return reason;
   }
}
