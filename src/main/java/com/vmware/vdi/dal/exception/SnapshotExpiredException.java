package com.vmware.vdi.dal.exception;

/**
 * Indicates that a snapshot was closed by the client, or has expired.
 */
public class SnapshotExpiredException extends RuntimeException {
   private static final long serialVersionUID = 1L;

   /**
    * Leaves the message null, so getMessage returns null.
    */
   public SnapshotExpiredException() {
   }

   public SnapshotExpiredException(String message) {
      super(message);
   }
}
