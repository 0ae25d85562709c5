package com.vmware.daas.cloneprep.common;

/**
 * A virtual disk, or the controller it needs, is missing or of the wrong kind.
 */
public class CPVirtualDiskException extends CPException {
   private static final long serialVersionUID = 1L;

   public enum Reason {
      DiskNotFound, DiskControllerNotFound, InvalidDiskControllerType
   }

   private final Reason reason;

   public CPVirtualDiskException(String message, Reason reason) {
      super(message);
      this.reason = reason;
   }

   public Reason getReason() {
      return reason;
   }
}
