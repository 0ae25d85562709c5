package com.vmware.vim.query.core.exception;

/**
 * An authorization decision could not be made (the data it rests on could not be read); the
 * query-core form of com.vmware.cis.core.exception.AuthorizationException.
 */
public class AuthorizationException extends Exception {
   private static final long serialVersionUID = 1L;

   public AuthorizationException(String message) {
      super(message);
   }

   public AuthorizationException(String message, Throwable cause) {
      super(message, cause);
   }

   public AuthorizationException(Throwable cause) {
      super(cause);
   }
}
