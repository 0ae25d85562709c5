/*
 * Exception that hands an error key and its message arguments, and optionally a cause, straight to
 * RestException.
 */
package com.vmware.vdi.rest.federation.exception;

import com.vmware.vdi.rest.common.exception.RestException;

public class InvalidStateException extends RestException {
   public InvalidStateException(final String errorKey, final Object[] args) {
      super(errorKey, args);
   }

   public InvalidStateException(final String errorKey, final Object[] args, final Throwable cause) {
      super(errorKey, args, cause);
   }
}
