/*
 * Checked exception for the application whose constructors pass the message and cause straight to
 * Exception.
 */
package com.vmware.vtop;

public class VTopException extends Exception {
   private static final long serialVersionUID = 1L;

   public VTopException() {
      super();
   }

   public VTopException(String message, Throwable cause) {
      super(message, cause);
   }

   public VTopException(String message) {
      super(message);
   }

   public VTopException(Throwable cause) {
      super(cause);
   }

}
