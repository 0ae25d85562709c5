package com.vmware.vdi.rest.common.exception;

/**
 * Thrown when a REST operation fails for a reason the caller cannot mend (a data layer or directory
 * failure, an unparsable stored value); the REST API answers it with 500.
 */
public class UnexpectedServerException extends RestException {

   public UnexpectedServerException(final String errorKey, final Object[] args) {
      super(errorKey, args);
   }

   public UnexpectedServerException(final String errorKey, final Object[] args, final Throwable cause) {
      super(errorKey, args, cause);
   }
}
