package com.vmware.o11n.security;

import ch.dunes.util.VSOPathConstants;
import ch.dunes.vso.sdk.keystore.IKeystoreCache;

import com.vmware.vim.vmomi.core.impl.SslUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The orchestrator's own keystore (its server key under the alias "dunes", the solution user's key
 * and the certificates it trusts), loaded once from {@code security/jssecacerts} in the
 * configuration folder, opened with the JSSE trust store password (system property
 * {@code javax.net.ssl.trustStorePassword}, default "changeit"); an empty keystore when the file is
 * missing.
 */
public final class JSSECACertsCache implements IKeystoreCache {
   private static JSSECACertsCache instance;

   private final KeyStore keyStore;

   private JSSECACertsCache(KeyStore keyStore) {
      this.keyStore = keyStore;
   }

   public static synchronized JSSECACertsCache getInstance() {
      if (instance == null) {
         instance = new JSSECACertsCache(load());
      }
      return instance;
   }

   /** The password that opens the keystore file and its keys. */
   public static String getKeyStorePassword() {
      return System.getProperty("javax.net.ssl.trustStorePassword", "changeit");
   }

   static char[] password() {
      return getKeyStorePassword().toCharArray();
   }

   private static KeyStore load() {
      File file = new File(new File(VSOPathConstants.getAppServerConfigPath(), "security"), "jssecacerts");
      try {
         KeyStore store = KeyStore.getInstance("PKCS12");
         if (file.isFile()) {
            try (InputStream in = new FileInputStream(file)) {
               store.load(in, password());
            }
         } else {
            store.load(null, null);
         }
         return store;
      } catch (Exception e) {
         throw new IllegalStateException("Cannot load the keystore " + file, e);
      }
   }

   @Override
   public KeyStore getKeyStore() {
      return keyStore;
   }

   @Override
   public X509Certificate[] getCertificates() {
      List<X509Certificate> certificates = new ArrayList<X509Certificate>();
      try {
         for (String alias : Collections.list(keyStore.aliases())) {
            Certificate certificate = keyStore.getCertificate(alias);
            if (certificate instanceof X509Certificate) {
               certificates.add((X509Certificate) certificate);
            }
         }
      } catch (KeyStoreException e) {
         throw new IllegalStateException(e);
      }
      return certificates.toArray(new X509Certificate[0]);
   }

   @Override
   public String[] getThumbprints() {
      X509Certificate[] certificates = getCertificates();
      String[] thumbprints = new String[certificates.length];
      for (int i = 0; i < certificates.length; i++) {
         try {
            thumbprints[i] = SslUtil.computeCertificateThumbprint(certificates[i]);
         } catch (Exception e) {
            throw new IllegalStateException(e);
         }
      }
      return thumbprints;
   }
}
