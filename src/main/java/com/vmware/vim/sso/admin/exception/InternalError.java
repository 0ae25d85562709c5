package com.vmware.vim.sso.admin.exception;

/**
 * The server or the client failed in a way the request did not cause.
 */
public class InternalError extends SystemException {
   private static final long serialVersionUID = 1L;

   public InternalError(String message) {
      super(message);
   }

   public InternalError(String message, Throwable cause) {
      super(message, cause);
   }
}
