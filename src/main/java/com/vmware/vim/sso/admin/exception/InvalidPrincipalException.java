package com.vmware.vim.sso.admin.exception;

/**
 * The principal does not exist, or is of another kind than the request needs.
 */
public class InvalidPrincipalException extends ServiceException {
   private static final long serialVersionUID = 1L;

   public InvalidPrincipalException(String message) {
      super(message);
   }

   public InvalidPrincipalException(String message, Throwable cause) {
      super(message, cause);
   }
}
