package com.vmware.vim.query.server.federation.auth;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;

/**
 * Certificate helpers of the federation's authentication.
 */
public final class CertUtil {
   private CertUtil() {
   }

   /** The SHA-1 digest of the certificate's DER encoding, as a peer's thumbprint. */
   public static CertificateProvider.Thumbprint getThumbprintFromCert(X509Certificate cert)
         throws CertificateEncodingException, NoSuchAlgorithmException {
      return new CertificateProvider.Thumbprint(
            MessageDigest.getInstance("SHA-1").digest(cert.getEncoded()));
   }
}
