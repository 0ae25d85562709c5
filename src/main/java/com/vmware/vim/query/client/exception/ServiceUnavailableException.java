package com.vmware.vim.query.client.exception;

/**
 * The query service cannot serve the request now (HTTP 503, or it could not be reached).
 */
public class ServiceUnavailableException extends ClientException {

   private static final long serialVersionUID = 1L;

   public ServiceUnavailableException(String message) {
      super(message);
   }

   public ServiceUnavailableException(String message, Throwable cause) {
      super(message, cause);
   }

   public ServiceUnavailableException(String message, int statusCode) {
      super(message, statusCode);
   }

   public ServiceUnavailableException(Throwable cause) {
      super(cause);
   }
}
