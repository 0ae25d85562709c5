package com.vmware.vim.query.client.exception;

/**
 * The request was rejected as invalid (HTTP 400, or a mismatching value).
 */
public class ValidationException extends ClientException {

   private static final long serialVersionUID = 1L;

   public ValidationException(String message) {
      super(message);
   }

   public ValidationException(String message, Throwable cause) {
      super(message, cause);
   }

   public ValidationException(String message, int statusCode) {
      super(message, statusCode);
   }

   public ValidationException(Throwable cause) {
      super(cause);
   }
}
