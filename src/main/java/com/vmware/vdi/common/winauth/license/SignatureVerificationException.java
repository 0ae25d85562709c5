package com.vmware.vdi.common.winauth.license;

/** A licence's signature does not verify. */
public class SignatureVerificationException extends Exception {
   private static final long serialVersionUID = 1L;

   public SignatureVerificationException(String message) {
      super(message);
   }

   public SignatureVerificationException(String message, Throwable cause) {
      super(message, cause);
   }
}
