/*
 * Loads a PKCS12 key store and an X.509 certificate from files into static fields, and exposes
 * them with a fixed key alias and the password used to open the store. getInstance creates one
 * instance per process. The first call decides whether the paths and password come from VpxdConfig
 * or from its arguments, and later calls return that instance without reading their arguments.
 */
package com.vmware.vim.storage.common.util;

import java.io.FileInputStream;
import java.io.IOException;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class VpxdKeyStore {
   private static Log log = LogFactory.getLog(VpxdKeyStore.class);
   private static final String VC_KEY_ALIAS = "rui";
   private static String _vcKeystorePassword;

   /**
    * All state is static, so every getter reflects the last successful load.
    */
   private static VpxdKeyStore _vpxdKeyStore = null;
   private static String _keyStoreFile = null;
   private static KeyStore _keyStore = null;
   private static X509Certificate _vpxdCert = null;

   public static VpxdKeyStore getInstance() {
      if (null == _vpxdKeyStore) {
         _vpxdKeyStore = new VpxdKeyStore();
      }

      return _vpxdKeyStore;
   }

   /**
    * If an instance already exists, the file and password arguments are ignored.
    */
   public static VpxdKeyStore getInstance(String keyStorefile, String certFile, String keyStorePassword) {
      if (null == _vpxdKeyStore) {
         _vpxdKeyStore = new VpxdKeyStore(keyStorefile, certFile, keyStorePassword);
      }

      return _vpxdKeyStore;
   }

   private VpxdKeyStore() {
      _vcKeystorePassword = VpxdConfig.getVpxdKeyStorePassword();
      init(VpxdConfig.getVpxdKeyStoreLocation(), VpxdConfig.getVpxdCertLocation());
   }

   private VpxdKeyStore(String keyStorefile, String certFile, String keyStorePassword) {
      _vcKeystorePassword = keyStorePassword;
      init(keyStorefile, certFile);
   }

   private void init(String keyStorefile, String certFile) {
      FileInputStream fis = null;

      try {
         _keyStoreFile = keyStorefile;
         _keyStore = KeyStore.getInstance("PKCS12");
         fis = new FileInputStream(_keyStoreFile);
         // A null password fails here and is rethrown as a RuntimeException, like any other load
         // error.
         _keyStore.load(fis, _vcKeystorePassword.toCharArray());
      } catch (Exception e) {
         log.error("Error initializing VpxdKeyStore", e);
         throw new RuntimeException(e);
      } finally {
         if (null != fis) {
            try {
               // Errors while closing are swallowed, so they cannot hide the result of the load.
               fis.close();
            } catch (IOException e) {}
         }
      }

      try {
         // The certificate comes from its own file, separate from the key store.
         fis = new FileInputStream(certFile);
         CertificateFactory cf = CertificateFactory.getInstance("X.509");
         _vpxdCert = (X509Certificate) cf.generateCertificate(fis);
      } catch (Exception e) {
         log.error("Error loading VC certificate", e);
         // When either load throws, the constructor fails and _vpxdKeyStore stays null, so the
         // next getInstance tries again.
         throw new RuntimeException(e);
      } finally {
         if (null != fis) {
            try {
               fis.close();
            } catch (IOException e) {}
         }
      }
   }

   public String getKeyAlias() {
      return VC_KEY_ALIAS;
   }

   public String getKeyStorePath() {
      return _keyStoreFile;
   }

   public String getKeyStorePassword() {
      return _vcKeystorePassword;
   }

   public KeyStore getKeyStore() {
      return _keyStore;
   }

   public X509Certificate getCertificate() {
      return _vpxdCert;
   }
}
