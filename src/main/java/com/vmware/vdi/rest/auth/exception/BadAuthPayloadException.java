package com.vmware.vdi.rest.auth.exception;

import com.vmware.vdi.rest.common.exception.RestException;

/**
 * Thrown when a login request's body is not valid; answered with 400.
 */
public class BadAuthPayloadException extends RestException {

   public BadAuthPayloadException(final String errorKey, final Object[] args) {
      super(errorKey, args);
   }
}
