package com.vmware.vim.sso.client.exception;

/**
 * The token service reported a security failure of the request.
 */
public class ServerSecurityException extends SsoException {
   private static final long serialVersionUID = 1L;

   public ServerSecurityException(String message) {
      super(message);
   }

   public ServerSecurityException(String message, Throwable cause) {
      super(message, cause);
   }
}
