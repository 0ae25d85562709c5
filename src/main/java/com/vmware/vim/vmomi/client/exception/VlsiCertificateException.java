package com.vmware.vim.vmomi.client.exception;

import com.vmware.vim.vmomi.core.exception.CertificateValidationException;

import java.security.cert.X509Certificate;

/**
 * The server's TLS certificate is neither trusted nor of an accepted thumbprint. It is raised
 * during the handshake, so it reaches callers as the cause of an SSLException; the thumbprint
 * lets the user accept the certificate.
 */
public class VlsiCertificateException extends CertificateValidationException {
   private static final long serialVersionUID = 1L;

   public VlsiCertificateException(String msg, X509Certificate[] certificateChain,
         String thumbprint) {
      super(msg, certificateChain, thumbprint);
   }
}
