package com.vmware.openstack.exception;

/**
 * A failure with a cluster's CA certificate file.
 */
public class CertificateException extends BddException {
   private static final long serialVersionUID = 1L;

   public CertificateException(Throwable cause, String errorId, Object... detail) {
      super(cause, "CERTIFICATE", errorId, detail);
   }

   /** The uploaded certificate file could not be removed. */
   public static CertificateException FAILED_DELETE_CERTIFICATE_FILE() {
      return new CertificateException(null, "FAILED_DELETE_CERTIFICATE_FILE");
   }
}
