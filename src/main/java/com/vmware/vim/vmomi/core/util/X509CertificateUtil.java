/*
 * Turns PEM-encoded certificate text into an X509Certificate and computes a certificate thumbprint
 * by handing the certificate and digest algorithm name to SslUtil.
 */
package com.vmware.vim.vmomi.core.util;

import com.vmware.vim.vmomi.core.impl.SslUtil;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public class X509CertificateUtil {
   public static final String PEM_CERT_HEADER = "-----BEGIN CERTIFICATE-----";

   public static final String PEM_CERT_FOOTER = "-----END CERTIFICATE-----";

   public static X509Certificate parsePemEncodedCertificate(String pemEncodedCert)
            throws CertificateException {
      CertificateFactory cf = CertificateFactory.getInstance("X.509");

      // The text is converted to UTF-8 bytes, so a null argument fails here with a
      // NullPointerException before any parsing.
      InputStream is = new ByteArrayInputStream(pemEncodedCert.getBytes(StandardCharsets.UTF_8));
      // The cast holds because the factory was created for X.509, and generateCertificate returns
      // only the first certificate in the stream.
      X509Certificate cert = (X509Certificate) cf.generateCertificate(is);
      return cert;
   }

   public static String computeThumbprint(X509Certificate cert, String digestAlg)
         throws NoSuchAlgorithmException, CertificateEncodingException {
      return SslUtil.computeCertificateThumbprint(cert, digestAlg, true);
   }
}
