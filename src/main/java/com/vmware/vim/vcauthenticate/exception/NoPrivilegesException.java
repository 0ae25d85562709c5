package com.vmware.vim.vcauthenticate.exception;

/**
 * A user that holds no privilege on this service.
 */
public class NoPrivilegesException extends VimAuthenticateException {
   private static final long serialVersionUID = 1L;

   public NoPrivilegesException() {
      super();
   }

   public NoPrivilegesException(String message) {
      super(message);
   }

   public NoPrivilegesException(String message, Throwable cause) {
      super(message, cause);
   }
}
