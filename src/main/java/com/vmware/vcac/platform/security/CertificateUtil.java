package com.vmware.vcac.platform.security;

import com.vmware.vim.vmomi.core.impl.SslUtil;

import java.security.cert.X509Certificate;

/** Certificate helpers. */
public final class CertificateUtil {
   public enum ThumbprintAlgorithm {
      SHA_1("SHA-1"), SHA_256("SHA-256");

      private final String digest;

      ThumbprintAlgorithm(String digest) {
         this.digest = digest;
      }
   }

   private CertificateUtil() {
   }

   /** The digest of the encoded certificate, upper-case hex pairs separated by colons. */
   public static String computeCertificateThumbprint(X509Certificate certificate,
         ThumbprintAlgorithm algorithm) {
      try {
         return SslUtil.computeCertificateThumbprint(certificate, algorithm.digest, true);
      } catch (Exception e) {
         throw new IllegalArgumentException("Cannot compute the thumbprint", e);
      }
   }
}
