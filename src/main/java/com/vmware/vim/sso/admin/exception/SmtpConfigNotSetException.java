package com.vmware.vim.sso.admin.exception;

/**
 * Exception thrown if SMTP configuration is not set when it is expected. 
 */
public class SmtpConfigNotSetException extends ServiceException {

   private static final long serialVersionUID = 1512854391943177349L;

   /**
    * Both constructors take a message, so every instance carries one.
    */
   public SmtpConfigNotSetException(String message) {
      super(message);
   }

   public SmtpConfigNotSetException(String message, Throwable cause) {
      super(message, cause);
   }

}
