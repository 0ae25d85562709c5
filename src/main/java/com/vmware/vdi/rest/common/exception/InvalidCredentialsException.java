package com.vmware.vdi.rest.common.exception;

/**
 * Thrown when credentials given for another server (in a spec) are refused by it; answered with 400.
 */
public class InvalidCredentialsException extends RestException {

   public InvalidCredentialsException(final String errorKey, final Object[] args) {
      super(errorKey, args);
   }
}
