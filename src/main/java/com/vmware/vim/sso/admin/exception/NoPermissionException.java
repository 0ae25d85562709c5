package com.vmware.vim.sso.admin.exception;

/**
 * The session's principal lacks the permission the request needs.
 */
public class NoPermissionException extends ServiceException {
   private static final long serialVersionUID = 1L;

   public NoPermissionException(String message) {
      super(message);
   }

   public NoPermissionException(String message, Throwable cause) {
      super(message, cause);
   }
}
