package com.vmware.vise.vim.commons.ssl;

import java.nio.file.Paths;
import java.security.KeyStore;

/**
 * The trust store the host's plug-ins check servers against: a store file of the host's
 * configuration, or the Java runtime's trust store when none is named.
 */
public class KeystoreService {
   private final String _path;
   private final String _password;

   public KeystoreService() {
      this(null, null);
   }

   public KeystoreService(String path, String password) {
      _path = path == null || path.isEmpty() ? null : path;
      _password = password;
   }

   /** The trust store; one that cannot be read is an IllegalStateException. */
   public KeyStore getKeyStore() {
      try {
         return _path == null ? KeystoreUtil.getKeyStore()
               : KeystoreUtil.load(Paths.get(_path), _password);
      } catch (Exception e) {
         throw new IllegalStateException("Cannot read the trust store " + _path, e);
      }
   }

   /**
    * The certificates of the trust store's entries, to check servers' TLS certificates with.
    */
   public java.security.cert.X509Certificate[] getSslTrustCertificates() throws Exception {
      KeyStore keyStore = getKeyStore();
      java.util.List<java.security.cert.X509Certificate> certificates =
            new java.util.ArrayList<java.security.cert.X509Certificate>();
      for (java.util.Enumeration<String> aliases = keyStore.aliases(); aliases.hasMoreElements();) {
         java.security.cert.Certificate certificate = keyStore.getCertificate(aliases.nextElement());
         if (certificate instanceof java.security.cert.X509Certificate) {
            certificates.add((java.security.cert.X509Certificate) certificate);
         }
      }
      return certificates.toArray(new java.security.cert.X509Certificate[0]);
   }
}
