package com.vmware.vim.vmomi.core.impl;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;

/**
 * Certificate thumbprints: the digest of the DER encoded certificate as upper-case hex.
 */
public class SslUtil {
   private SslUtil() {
   }

   /**
    * The SHA-1 thumbprint with colons, for instance "AB:01:...".
    */
   public static String computeCertificateThumbprint(X509Certificate cert)
         throws NoSuchAlgorithmException, CertificateEncodingException {
      return computeCertificateThumbprint(cert, "SHA-1", true);
   }

   /**
    * @param digestAlg a MessageDigest algorithm such as "SHA-1" or "SHA-256"
    * @param withColons whether the byte pairs are separated by colons
    */
   public static String computeCertificateThumbprint(X509Certificate cert, String digestAlg,
         boolean withColons) throws NoSuchAlgorithmException, CertificateEncodingException {
      byte[] digest = MessageDigest.getInstance(digestAlg).digest(cert.getEncoded());
      StringBuilder sb = new StringBuilder(digest.length * 3);
      for (int i = 0; i < digest.length; i++) {
         if (withColons && i > 0) {
            sb.append(':');
         }
         sb.append(String.format("%02X", digest[i] & 0xff));
      }
      return sb.toString();
   }
}
