package com.vmware.vim.sso.admin.exception;

/**
 * The request carried no valid session or token.
 */
public class NotAuthenticatedException extends ServiceException {
   private static final long serialVersionUID = 1L;

   public NotAuthenticatedException(String message) {
      super(message);
   }

   public NotAuthenticatedException(String message, Throwable cause) {
      super(message, cause);
   }
}
