/*
 * Signals a rejected request payload as a RestException, passing a message key, its format
 * arguments and an optional cause to the parent, and carrying an extra error code.
 */
package com.vmware.vdi.rest.common.exception;

public class BadPayloadException extends RestException {

   private final String errorCode;

   public BadPayloadException(final String errorKey, final Object... args) {
      super(errorKey, args);
      // The field is final, so each constructor must assign it, even to null.
      errorCode = null;
   }

   public BadPayloadException(final String errorKey, final Object[] args, final Throwable cause) {
      super(errorKey, args, cause);
      errorCode = null;
   }

   /**
    * Only this constructor sets an error code; the other two leave getErrorCode returning null.
    */
   public BadPayloadException(final String errorKey, final Object[] args, final Throwable cause, final String errorCode) {
      super(errorKey, args, cause);
      this.errorCode = errorCode;
   }

   public String getErrorCode() {
      return errorCode;
   }
}
