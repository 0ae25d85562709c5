package com.vmware.vdi.dal.exception;

/**
 * Indicates that an object to perform an operation on could not be found.
 */
public class ObjectNotFound extends RuntimeException {
   private static final long serialVersionUID = 1L;

   /**
    * Leaves the message null, so getMessage returns null.
    */
   public ObjectNotFound() {
   }

   public ObjectNotFound(String message) {
      super(message);
   }
}
