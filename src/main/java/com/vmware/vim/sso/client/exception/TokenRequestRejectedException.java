package com.vmware.vim.sso.client.exception;

/**
 * The token service refused the request: bad credentials, or a token it does not accept.
 */
public class TokenRequestRejectedException extends SsoException {
   private static final long serialVersionUID = 1L;

   public TokenRequestRejectedException(String message) {
      super(message);
   }

   public TokenRequestRejectedException(String message, Throwable cause) {
      super(message, cause);
   }
}
