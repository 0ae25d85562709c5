package com.vmware.vim.common.props;

/**
 * Generic exception used for ManagedObject queries errors
 */
public class PropertyPopulateException extends Exception {

   /**
    * Default generated serial version id
    */
   private static final long serialVersionUID = -7067902846684131525L;

   public PropertyPopulateException(String message) {
      super(message);
   }

   /**
    * Without its own message, Exception takes the cause's toString as the message.
    */
   public PropertyPopulateException(Throwable e) {
      super(e);
   }

   public PropertyPopulateException(String message, Throwable e) {
      super(message, e);
   }
}
