package com.vmware.vim.sso.client.exception;

/**
 * A token service call failed.
 */
public class SsoException extends Exception {
   private static final long serialVersionUID = 1L;

   public SsoException(String message) {
      super(message);
   }

   public SsoException(String message, Throwable cause) {
      super(message, cause);
   }
}
