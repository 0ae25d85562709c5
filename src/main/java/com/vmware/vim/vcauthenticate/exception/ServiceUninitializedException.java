package com.vmware.vim.vcauthenticate.exception;

/**
 * A request made before the authentication manager knows the management server.
 */
public class ServiceUninitializedException extends VimAuthenticateException {
   private static final long serialVersionUID = 1L;

   public ServiceUninitializedException() {
      super();
   }

   public ServiceUninitializedException(String message) {
      super(message);
   }

   public ServiceUninitializedException(String message, Throwable cause) {
      super(message, cause);
   }
}
