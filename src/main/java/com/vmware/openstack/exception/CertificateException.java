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

   /** The folder of the cluster's certificates could not be made. */
   public static CertificateException CANNOT_CREATE_CERTIFICATE_FOLDER() {
      return new CertificateException(null, "CANNOT_CREATE_CERTIFICATE_FOLDER");
   }

   /** The uploaded certificate could not be written to its file. */
   public static CertificateException CANNOT_CREATE_CERTIFICATE_FILE() {
      return new CertificateException(null, "CANNOT_CREATE_CERTIFICATE_FILE");
   }

   /** The cluster's certificate could not be replaced. */
   public static CertificateException FAILED_UPDATE_CERTIFICATE() {
      return new CertificateException(null, "FAILED_UPDATE_CERTIFICATE");
   }

   /** The certificate upload is absent or empty. */
   public static CertificateException EMPTY_CERTIFICATE_FILE() {
      return new CertificateException(null, "EMPTY_CERTIFICATE_FILE");
   }
}
