package com.vmware.vim.sso.admin.exception;

/**
 * An unchecked error of the admin client or server that is no domain error: not logged in, no
 * permission, a broken connection, an internal error.
 */
public class SystemException extends RuntimeException {
   private static final long serialVersionUID = 1L;

   public SystemException(String message) {
      super(message);
   }

   public SystemException(String message, Throwable cause) {
      super(message, cause);
   }
}
