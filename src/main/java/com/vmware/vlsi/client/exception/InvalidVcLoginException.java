package com.vmware.vlsi.client.exception;

/**
 * A management server refused a login.
 */
public class InvalidVcLoginException extends RuntimeException {

   public InvalidVcLoginException(String message) {
      super(message);
   }
}
