/*
 * Loads the client certificate used for extension login. init reads instance.cfg for the key store
 * type and password, opens ssl/rui.pfx with them, takes the first alias and computes that
 * certificate's thumbprint. Both files are resolved through getCommonConfigFile, which prefers the
 * folder set by setVcAppDataPath and otherwise uses the platform's common config location.
 * setVcAppDataPath must therefore be called before init to take effect. Before init the getters
 * return null, or throw NullPointerException because no properties are loaded yet.
 */
package com.vmware.vim.license.vc.impl;

import com.vmware.vim.common.Platform;
import com.vmware.vim.common.ssl.CertificateLoadException;
import com.vmware.vim.common.ssl.SSLUtil;
import com.vmware.vim.license.util.Util;
import com.vmware.vim.license.vc.CertProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.cert.Certificate;
import java.util.Properties;

public class VcCertProviderImpl implements CertProvider {
   private static final String CONFIG_FILENAME = "instance.cfg";
   private static final String KEY_KEYSTORE_TYPE_PROP = "keystoreType";
   private static final String KEY_KEYSTORE_PASSWORD_PROP = "keystorePassword";
   private static final String KEY_STORE_REL_PATH = "ssl" + File.separator + "rui.pfx";
   private static final String DEFAULT_KEY_STORE_PASSWORD = "testpassword"; // NOSONAR(Hardcoded passwords)
   private static final String DEFAULT_KEY_STORE_TYPE = "pkcs12";

   private Properties _configProperties;
   private KeyStore _keyStore;
   private String _alias;
   private String _sslThumbprint;
   private String _vcAppDataPath;

   public VcCertProviderImpl() {
   }

   public void init() throws IOException, CertificateLoadException, KeyStoreException {
      // Must run before the key store is opened, since the type and password getters read these
      // properties.
      _configProperties = loadProperties();
      URL keyStoreUrl = getCommonConfigFile(KEY_STORE_REL_PATH).toURI().toURL();
      _keyStore = SSLUtil.createKeyStore(keyStoreUrl, getKeyStoreType(), getKeyStorePassword());
      //If there are more then 1 certs, first one will be used
      _alias = _keyStore.aliases().nextElement();
      Certificate cert = _keyStore.getCertificate(_alias);
      //Calculate the thumbprint
      _sslThumbprint = SSLUtil.getCertificateThumbprint(cert);
   }

   /**
    * The path is trimmed only when non-empty; it affects only files resolved afterwards, so it
    * must be set before init.
    */
   public void setVcAppDataPath(String vcAppDataPath) {
      _vcAppDataPath = vcAppDataPath;
      if (Util.isNullOrEmpty(_vcAppDataPath) == false) {
         _vcAppDataPath = _vcAppDataPath.trim();
      }
   }

   public KeyStore getKeyStore() {
      return _keyStore;
   }

   /**
    * Falls back to pkcs12 when instance.cfg has no keystoreType entry.
    */
   public String getKeyStoreType() {
      return _configProperties.getProperty(KEY_KEYSTORE_TYPE_PROP, DEFAULT_KEY_STORE_TYPE);
   }

   /**
    * Falls back to the built-in default when instance.cfg has no keystorePassword entry.
    */
   public String getKeyStorePassword() {
      return _configProperties.getProperty(KEY_KEYSTORE_PASSWORD_PROP, DEFAULT_KEY_STORE_PASSWORD);
   }

   /**
    * The private key is protected by the same password as the store.
    */
   public String getKeyPassword() {
      return getKeyStorePassword();
   }

   public String getAlias() {
      return _alias;
   }

   public String getSSLThumbprint() {
      return _sslThumbprint;
   }

   /**
    * Throws FileNotFoundException when the resolved instance.cfg is missing; the stream is closed
    * in finally even when parsing fails.
    */
   private Properties loadProperties() throws IOException {
      Properties configProperties = new Properties();
      File configFile = getCommonConfigFile(CONFIG_FILENAME);
      InputStream is = new FileInputStream(configFile);

      try {
         configProperties.load(is);
      } finally {
         is.close();
      }
      return configProperties;
   }

   /**
    * Each file is resolved on its own, and the app-data copy wins only when both the folder and
    * that file exist. For example, if the folder holds ssl/rui.pfx but no instance.cfg, the store
    * comes from the folder while the config comes from the platform location.
    */
   private File getCommonConfigFile(String fileName) {
      if (Util.isNullOrEmpty(_vcAppDataPath) == false) {
         File appDataFolder = new File(_vcAppDataPath);
         if (appDataFolder.exists()) {
            File file = new File(appDataFolder, fileName);
            if (file.exists()) {
               return file;
            }
         }
      }
      return new File(Platform.platform.getCommonConfigFile(fileName));
   }
}
