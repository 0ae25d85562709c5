package com.vmware.vim.common.exception;

/**
 * Generic exception used for ResourceModel query errors
 */
public class ResourceModelQueryException extends Exception {

   /**
    * Default generated serial version id
    */
   private static final long serialVersionUID = -7067902846684131525L;

   public ResourceModelQueryException(String message) {
      // Without its own message, Exception takes the cause's toString as the message.
      super(message);
   }

   public ResourceModelQueryException(Throwable e) {
      super(e);
   }

   public ResourceModelQueryException(String message, Throwable e) {
      super(message, e);
   }
}
