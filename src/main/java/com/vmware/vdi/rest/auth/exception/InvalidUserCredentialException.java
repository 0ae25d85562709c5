package com.vmware.vdi.rest.auth.exception;

import com.vmware.vdi.rest.common.exception.RestException;

/**
 * Thrown when a login's user credentials are refused; answered with 401.
 */
public class InvalidUserCredentialException extends RestException {

   public InvalidUserCredentialException(final String errorKey, final Object[] args) {
      super(errorKey, args);
   }
}
