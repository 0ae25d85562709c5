/*
 * Unchecked exception holding a plain message and an optional cause; it carries no message key.
 */
package com.vmware.vdi.rest.common.exception;

public class InvalidEventDbTypeException extends RuntimeException {
   public InvalidEventDbTypeException(String message) {
      super(message);
   }

   public InvalidEventDbTypeException(String message, Exception e) {
      super(message, e);
   }
}
