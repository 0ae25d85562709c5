package com.vmware.vim.sms.fault;

public class CertificateException extends RuntimeException {
   private static final long serialVersionUID = 1L;

   /** The certificate authority's error code, when the failure came from it. */
   private final int faultCode;

   public CertificateException(String message) {
      this(message, 0, null);
   }

   public CertificateException(Throwable cause) {
      super(cause);
      this.faultCode = 0;
   }

   public CertificateException(String message, Throwable cause) {
      this(message, 0, cause);
   }

   public CertificateException(String message, int faultCode, Throwable cause) {
      super(message, cause);
      this.faultCode = faultCode;
   }

   public int getFaultCode() {
      return faultCode;
   }
}
