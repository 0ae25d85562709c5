package com.vmware.vim.vmomi.server.exception;

/** The request's token is not signed by one of the trusted certificates. */
public class InvalidSignatureException extends Exception {
   private static final long serialVersionUID = 1L;

   public InvalidSignatureException(String message, Throwable cause) {
      super(message, cause);
   }
}
