package com.vmware.vim.sso.client.exception;

/**
 * An unchecked failure of the token service client.
 */
public class SsoRuntimeException extends RuntimeException {
   private static final long serialVersionUID = 1L;

   public SsoRuntimeException(String message) {
      super(message);
   }

   public SsoRuntimeException(String message, Throwable cause) {
      super(message, cause);
   }
}
