package com.vmware.vim.sso.admin.client;

import com.vmware.vim.sso.admin.exception.SystemException;

/**
 * The server did not accept the credentials the client logged in with.
 */
public class InvalidCredentialsException extends SystemException {
   private static final long serialVersionUID = 1L;

   public InvalidCredentialsException(String message) {
      super(message);
   }
}
