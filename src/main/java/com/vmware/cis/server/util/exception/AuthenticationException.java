package com.vmware.cis.server.util.exception;

/**
 * The management server refused the login of the service.
 */
public class AuthenticationException extends Exception {
   public AuthenticationException(String message) {
      super(message);
   }

   public AuthenticationException(Throwable cause) {
      super(cause);
   }

   public AuthenticationException(String message, Throwable cause) {
      super(message, cause);
   }
}
