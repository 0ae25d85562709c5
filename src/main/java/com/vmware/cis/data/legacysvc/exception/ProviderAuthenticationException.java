/*
 * Unchecked exception that wraps a provider authentication failure with its message and underlying
 * cause.
 */
package com.vmware.cis.data.legacysvc.exception;

public class ProviderAuthenticationException extends RuntimeException {

   private static final long serialVersionUID = 1L;

   public ProviderAuthenticationException(String message, Throwable cause) {
      super(message, cause);
   }

}
