package com.vmware.provider;

/**
 * A failure of the certificate store (VECS) behind the key store type its provider registers.
 */
public class VecsException extends RuntimeException {
   private static final long serialVersionUID = 1L;

   public VecsException(String message) {
      super(message);
   }

   public VecsException(String message, Throwable cause) {
      super(message, cause);
   }
}
