/*
 * REST error with a message key and arguments, plus a second constructor that also records the
 * underlying cause.
 */
package com.vmware.vdi.rest.common.exception;

public class InvalidCertificateException extends RestException {
   public InvalidCertificateException(String errorKey, Object[] args) {
      super(errorKey, args);
   }

   public InvalidCertificateException(String errorKey, Object[] args, Throwable cause) {
      super(errorKey, args, cause);
   }
}
