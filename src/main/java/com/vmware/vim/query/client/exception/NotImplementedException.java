package com.vmware.vim.query.client.exception;

/**
 * The server does not offer the requested operation.
 */
public class NotImplementedException extends ClientException {

   private static final long serialVersionUID = 1L;

   public NotImplementedException(String message) {
      super(message);
   }

   public NotImplementedException(String message, Throwable cause) {
      super(message, cause);
   }

   public NotImplementedException(String message, int statusCode) {
      super(message, statusCode);
   }

   public NotImplementedException(Throwable cause) {
      super(cause);
   }
}
