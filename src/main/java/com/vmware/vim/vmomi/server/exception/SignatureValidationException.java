package com.vmware.vim.vmomi.server.exception;

/** The request's token could not be read, so its signature could not be validated. */
public class SignatureValidationException extends Exception {
   private static final long serialVersionUID = 1L;

   public SignatureValidationException(String message, Throwable cause) {
      super(message, cause);
   }
}
