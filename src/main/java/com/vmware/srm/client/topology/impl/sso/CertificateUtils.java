package com.vmware.srm.client.topology.impl.sso;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

/**
 * The trust store of the client: the Java runtime's CA certificates.
 */
public final class CertificateUtils {
   private CertificateUtils() {
   }

   public static KeyStore createTrustStore() throws GeneralSecurityException, IOException {
      KeyStore store = KeyStore.getInstance(KeyStore.getDefaultType());
      Path cacerts = Paths.get(System.getProperty("java.home"), "lib", "security", "cacerts");
      if (Files.isRegularFile(cacerts)) {
         try (InputStream in = Files.newInputStream(cacerts)) {
            store.load(in, null);
         }
      } else {
         store.load(null, null);
      }
      return store;
   }
}
