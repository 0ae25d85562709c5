package com.vmware.vdi.rest.auth.exception;

import com.vmware.vdi.rest.common.exception.RestException;

/**
 * Thrown when the access token of a login cannot be made; answered with 500.
 */
public class TokenGenerationException extends RestException {

   public TokenGenerationException(final String errorKey, final Object[] args) {
      super(errorKey, args);
   }
}
