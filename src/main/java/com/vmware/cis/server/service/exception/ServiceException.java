package com.vmware.cis.server.service.exception;

/**
 * A failure of a hosted service's own operation.
 */
public class ServiceException extends Exception {
   public ServiceException(String message) {
      super(message);
   }

   public ServiceException(Throwable cause) {
      super(cause);
   }

   public ServiceException(String message, Throwable cause) {
      super(message, cause);
   }
}
