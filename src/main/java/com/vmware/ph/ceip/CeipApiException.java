package com.vmware.ph.ceip;

/**
 * A failure of the consent API: the consent store or the consent service could not be reached.
 */
public class CeipApiException extends RuntimeException {
   private static final long serialVersionUID = 1L;

   public CeipApiException(String message) {
      super(message);
   }

   public CeipApiException(String message, Throwable cause) {
      super(message, cause);
   }
}
