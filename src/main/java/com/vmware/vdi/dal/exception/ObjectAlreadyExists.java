package com.vmware.vdi.dal.exception;

/**
 * Indicates that the object store already stores the specified object.
 */
public class ObjectAlreadyExists extends RuntimeException {
   private static final long serialVersionUID = 1L;

   /**
    * Leaves the message null, so getMessage returns null.
    */
   public ObjectAlreadyExists() {
   }

   public ObjectAlreadyExists(String message) {
      super(message);
   }
}
