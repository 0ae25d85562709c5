package com.vmware.vim.sso.client.exception;

/**
 * A fault of the token service client itself.
 */
public class InternalError extends SsoRuntimeException {
   private static final long serialVersionUID = 1L;

   public InternalError(String message) {
      super(message);
   }

   public InternalError(String message, Throwable cause) {
      super(message, cause);
   }
}
