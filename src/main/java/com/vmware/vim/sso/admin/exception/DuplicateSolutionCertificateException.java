package com.vmware.vim.sso.admin.exception;

/**
 * Another solution user already has the certificate.
 */
public class DuplicateSolutionCertificateException extends ServiceException {
   private static final long serialVersionUID = 1L;

   public DuplicateSolutionCertificateException(String message) {
      super(message);
   }

   public DuplicateSolutionCertificateException(String message, Throwable cause) {
      super(message, cause);
   }
}
