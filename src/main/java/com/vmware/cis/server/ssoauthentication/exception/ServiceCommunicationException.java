package com.vmware.cis.server.ssoauthentication.exception;

/**
 * A service was found but could not be reached or answered with a transport failure.
 */
public class ServiceCommunicationException extends Exception {
   public ServiceCommunicationException(String message) {
      super(message);
   }

   public ServiceCommunicationException(Throwable cause) {
      super(cause);
   }

   public ServiceCommunicationException(String message, Throwable cause) {
      super(message, cause);
   }
}
