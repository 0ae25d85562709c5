package com.vmware.vise.vim.commons.ssl;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;

/**
 * Trust stores of the host.
 */
public final class KeystoreUtil {
   private KeystoreUtil() {
   }

   /** The Java runtime's trust store (lib/security/cacerts). */
   public static KeyStore getKeyStore() throws Exception {
      Path cacerts = Paths.get(System.getProperty("java.home"), "lib", "security", "cacerts");
      return load(cacerts, "changeit");
   }

   /** The trust store in the file, of its type (PKCS12 or JKS) and with its password. */
   public static KeyStore load(Path file, String password) throws Exception {
      KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
      try (InputStream in = Files.newInputStream(file)) {
         keyStore.load(in, password == null ? null : password.toCharArray());
      }
      return keyStore;
   }
}
