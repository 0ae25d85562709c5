package com.vmware.vdi.ssl;

/** Two sides share no thumbprint algorithm. */
public class IncompatibleAlgorithmException extends Exception {
   private static final long serialVersionUID = 1L;

   public IncompatibleAlgorithmException(String message) {
      super(message);
   }

   public IncompatibleAlgorithmException(String message, Throwable cause) {
      super(message, cause);
   }
}
