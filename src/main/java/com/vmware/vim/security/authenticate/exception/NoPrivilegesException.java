package com.vmware.vim.security.authenticate.exception;

/**
 * The user has no privileges.
 */
public class NoPrivilegesException extends VimAuthenticateException {
   private static final long serialVersionUID = 1L;

   public NoPrivilegesException() {
   }

   public NoPrivilegesException(String message) {
      super(message);
   }
}
