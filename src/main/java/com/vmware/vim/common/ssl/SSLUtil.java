package com.vmware.vim.common.ssl;

import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

/**
 * Reads certificates and key stores, and computes certificate thumbprints.
 */
public final class SSLUtil {

   private SSLUtil() {
   }

   public static KeyStore createKeyStore(URL url, String type, String password)
         throws CertificateLoadException {
      try (InputStream in = url.openStream()) {
         KeyStore keyStore = KeyStore.getInstance(type);
         keyStore.load(in, password != null ? password.toCharArray() : null);
         return keyStore;
      } catch (Exception e) {
         throw new CertificateLoadException("Unable to load key store " + url + ": " + e.getMessage(), e);
      }
   }

   /** An X.509 certificate from a PEM or DER file. */
   public static Certificate loadCertificate(String path) throws CertificateLoadException {
      try (InputStream in = new FileInputStream(path)) {
         return CertificateFactory.getInstance("X.509").generateCertificate(in);
      } catch (Exception e) {
         throw new CertificateLoadException("Unable to load certificate " + path + ": " + e.getMessage(), e);
      }
   }

   /** The SHA-1 thumbprint of a certificate, as colon-separated hex pairs (AB:CD:...). */
   public static String getCertificateThumbprint(Certificate cert) throws CertificateLoadException {
      try {
         byte[] digest = MessageDigest.getInstance("SHA-1").digest(cert.getEncoded());
         StringBuilder text = new StringBuilder();
         for (byte b : digest) {
            if (text.length() > 0) {
               text.append(':');
            }
            text.append(String.format("%02X", b & 0xff));
         }
         return text.toString();
      } catch (Exception e) {
         throw new CertificateLoadException("Unable to compute a certificate thumbprint", e);
      }
   }
}
