package com.vmware.vdi.dal.exception;

/**
 * Indicates that the paged result requested could not be found.
 */
public class PagedResultNotFound extends RuntimeException {
   private static final long serialVersionUID = 1L;

   /**
    * Leaves the message null, so getMessage returns null.
    */
   public PagedResultNotFound() {
   }

   public PagedResultNotFound(String message) {
      super(message);
   }
}
