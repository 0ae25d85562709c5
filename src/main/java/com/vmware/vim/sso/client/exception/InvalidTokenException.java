package com.vmware.vim.sso.client.exception;

/**
 * The token is malformed, not signed by a trusted key, or not valid now.
 */
public class InvalidTokenException extends SsoException {
   private static final long serialVersionUID = 1L;

   public InvalidTokenException(String message) {
      super(message);
   }

   public InvalidTokenException(String message, Throwable cause) {
      super(message, cause);
   }
}
