package com.vmware.vim.lookup.install;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.X509Certificate;

/**
 * A key store file (PKCS12 or JKS), from which the installer takes the SSL certificates of the
 * servers by alias.
 */
public class KeyStoreHelper {
   private final KeyStore _keyStore;

   public KeyStoreHelper(String path, char[] password) throws IOException {
      try (InputStream in = new FileInputStream(path)) {
         _keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
         _keyStore.load(in, password);
      } catch (GeneralSecurityException e) {
         throw new IOException("Cannot read the key store " + path, e);
      }
   }

   /** The certificate stored under the alias, or null when there is none. */
   public X509Certificate getCertificate(String alias) {
      try {
         return alias == null ? null : (X509Certificate) _keyStore.getCertificate(alias);
      } catch (GeneralSecurityException e) {
         throw new IllegalStateException("Cannot read the certificate " + alias, e);
      }
   }
}
