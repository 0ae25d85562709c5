package com.vmware.vim.sms.fault;

/**
 * Exception thrown when adding an entity when the entity already exists in the
 * storage.
 */
public class AlreadyExistsException extends RuntimeException {
   private static final long serialVersionUID = 1L;

   /**
    * The only constructor takes a message, so no cause can be chained.
    */
   public AlreadyExistsException(String msg) {
      super(msg);
   }
}
