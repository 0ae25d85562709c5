package com.vmware.vim.query.client.exception;

/**
 * Failure of a call to the query service. Carries the HTTP status code of the answer when the
 * failure came from one (0 otherwise).
 */
public class ClientException extends Exception {

   private static final long serialVersionUID = 1L;

   private final int _statusCode;

   public ClientException(String message) {
      this(message, 0);
   }

   public ClientException(String message, Throwable cause) {
      super(message, cause);
      _statusCode = 0;
   }

   public ClientException(String message, int statusCode) {
      super(message);
      _statusCode = statusCode;
   }

   public ClientException(Throwable cause) {
      super(cause);
      _statusCode = 0;
   }

   public int getStatusCode() {
      return _statusCode;
   }
}
