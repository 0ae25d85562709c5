package com.vmware.cis.server.ssoauthentication.exception;

/**
 * A user or group name that the SSO server does not know, or that is malformed.
 */
public class InvalidUserException extends Exception {
   public InvalidUserException(String message) {
      super(message);
   }

   public InvalidUserException(Throwable cause) {
      super(cause);
   }

   public InvalidUserException(String message, Throwable cause) {
      super(message, cause);
   }
}
