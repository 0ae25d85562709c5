package com.vmware.vim.vmomi.client.exception;

/**
 * Base of the errors of the client runtime.
 */
public class ClientException extends RuntimeException {
   private static final long serialVersionUID = 1L;

   public ClientException(String message) {
      super(message);
   }

   public ClientException(String message, Throwable cause) {
      super(message, cause);
   }
}
