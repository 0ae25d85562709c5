package com.vmware.certificate;

/**
 * Stand-in (no registry serves the certificate authority's client): a failure of a call to the
 * certificate authority, with its error code.
 */
public class VMCAException extends Exception {
   private static final long serialVersionUID = 1L;
   private final int errorCode;

   public VMCAException(int errorCode, String message) {
      super(message);
      this.errorCode = errorCode;
   }

   public VMCAException(int errorCode, String message, Throwable cause) {
      super(message, cause);
      this.errorCode = errorCode;
   }

   public int getErrorCode() {
      return errorCode;
   }
}
