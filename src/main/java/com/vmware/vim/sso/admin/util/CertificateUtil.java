package com.vmware.vim.sso.admin.util;

import com.vmware.vim.sso.client.impl.ValidateUtil;
import com.vmware.vim.sso.client.util.codec.Base64;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

/** Utility methods for working with X509 certificates. */
public class CertificateUtil {

   private static final String X509_CERT_PROVIDER   = "X.509";
   private static final String FINGERPRINT_ALGORITHM = "SHA-1";


   /** Decodes certificate DER (ASN.1) bytes into an X509Certificate object. */
   public static X509Certificate decodeCertificate(byte[] certificateDer)
   {
      ValidateUtil.validateNotNull(certificateDer, "certificateDer");

      X509Certificate cert = null;
      ByteArrayInputStream stream = new ByteArrayInputStream(certificateDer);
      CertificateFactory certFactory = null;
      // Get X.509 certificate factory
      try {
         // A missing X.509 factory is an environment problem, not a caller error, so it becomes an
         // IllegalStateException.
         certFactory = CertificateFactory.getInstance(X509_CERT_PROVIDER);
      } catch (CertificateException e) {
         // X.509 certificate factory is absent
         throw new IllegalStateException("Internal error: X.509 "+
               "Certificate Factory is not available (uncompliant JRE?)",
               e);
      }
      try {
         // throws CertificateException
         cert = (X509Certificate)certFactory.generateCertificate(stream);
      } catch (CertificateException e) {
         // the bytes are not a valid X.509 certificate
         throw new IllegalArgumentException("Invalid certificate bytes", e);
      }

      return cert;
   }

   /** Decodes base64-encoded X509 certificate to its X509Certificate repr. */
   public static X509Certificate decodeCertificate(String base64Cert)
   {
      ValidateUtil.validateNotNull(base64Cert, "base64Cert");

      // The decoded bytes take the DER path, so a string that does not yield a certificate fails
      // there with IllegalArgumentException.
      byte[] certificateDer = Base64.decodeBase64(base64Cert);
      return decodeCertificate(certificateDer);
   }

   /** Decodes array of X509 certificates represented as base64 strings to an
    * array of X509Certificate objects. */
   public static X509Certificate[]
   decodeCertificates(String[] certificates)
   {
      ValidateUtil.validateNotNull(certificates, "certificates");

      X509Certificate[] decodedCertificates =
         new X509Certificate[certificates.length];
      // Elements are decoded in order; the first failure throws and no partially filled array is
      // returned.
      for (int i = 0; i < certificates.length; ++i) {
         decodedCertificates[i] = decodeCertificate(certificates[i]);
      }
      return decodedCertificates;
   }

   /** Encodes certificate as a base64-encoded string. */
   public static String
   encodeCertificate(X509Certificate certificate)
   {
      ValidateUtil.validateNotNull(certificate, "certificate");
      String base64Cert;
      try {
         // getEncoded yields DER, so the result can be passed back to decodeCertificate(String).
         base64Cert = Base64.encodeBase64String(certificate.getEncoded());
      } catch (CertificateEncodingException e) {
         throw new IllegalArgumentException("Invalid certificate data", e);
      }
      return base64Cert;
   }

   /** Encodes a array of certificates as a String array */
   public static String[]
   encodeCertificates(X509Certificate[] certificates)
   {
      ValidateUtil.validateNotNull(certificates, "certificates");

      String[] encodedCertificates = new String[certificates.length];
      // Elements are encoded in order; the first failure throws and no partially filled array is
      // returned.
      for (int i = 0; i < certificates.length; i++) {
         encodedCertificates[i] = encodeCertificate(certificates[i]);
      }

      return encodedCertificates;
   }

   /**
    * Calculates the fingerprint of certificate represented as DER bytes.
    * Fingerprint is defined as SHA-1 digest of DER-encoded X.509
    * certificate, written as colon-separated hex values.
    */
   public static String calculateFingerprint(byte[] certificateDer)
   {
      ValidateUtil.validateNotNull(certificateDer, "DER certificate");

      MessageDigest shaDigester = null;
      try {
         // A missing digest is an environment problem, so it becomes an IllegalStateException.
         shaDigester = MessageDigest.getInstance(FINGERPRINT_ALGORITHM);
      } catch (NoSuchAlgorithmException e) {
         throw new IllegalStateException("Internal error: digest " +
               FINGERPRINT_ALGORITHM + " is unavailable (uncompliant JRE?)",
               e);
      }
      byte[] digest = shaDigester.digest(certificateDer);
      StringBuilder fingerprint = new StringBuilder();
      for (int i = 0; i < digest.length; i++) {
         fingerprint.append(String.format("%02x", digest[i] & 0xff));
         // The colon goes only between values, so there is no trailing separator; a SHA-1 digest
         // is 20 bytes, giving 20 hex groups joined by 19 colons.
         if (i + 1 < digest.length) {
            fingerprint.append(':');
         }
      }
      return fingerprint.toString().toLowerCase();
   }

   /**
    * Fingerprints the certificate's DER encoding, matching the byte[] overload applied to
    * getEncoded().
    */
   public static String calculateFingerprint(X509Certificate cert)
   {
      ValidateUtil.validateNotNull(cert, "certificate");
      try {
         return calculateFingerprint(cert.getEncoded());
      } catch (CertificateEncodingException e) {
         throw new IllegalArgumentException(
               "Certificate cannot be encoded to DER", e);
      }
   }

}
