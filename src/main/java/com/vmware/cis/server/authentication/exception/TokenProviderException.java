package com.vmware.cis.server.authentication.exception;

/**
 * A SAML token could not be acquired from or renewed by the token service.
 */
public class TokenProviderException extends Exception {
   public TokenProviderException(String message) {
      super(message);
   }

   public TokenProviderException(Throwable cause) {
      super(cause);
   }

   public TokenProviderException(String message, Throwable cause) {
      super(message, cause);
   }
}
