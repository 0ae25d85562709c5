/*
 * Lazily reads the data service properties file and the solution user's private key and
 * certificate, then serves them through the ServiceConfiguration getters. Each getter first calls
 * the synchronized initializeOnce, which runs the full load while the key is still unset; later
 * calls return the cached fields. The key store is first opened as a system-wide VECS store built
 * by reflection. Only a KeyStoreException from that step makes the load fall back to a file-based
 * store, whose location and password come from further properties. Missing properties, files or
 * entries end the load with InitializationException or ConfigurationInitializationException.
 */
package com.vmware.cis.data.legacysvc;

import com.vmware.cis.data.legacysvc.exception.ConfigurationInitializationException;
import com.vmware.cis.data.legacysvc.exception.InitializationException;
import com.vmware.vise.util.FileUtil;
import com.vmware.vise.util.common.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.Properties;

import org.apache.commons.io.IOUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ServiceConfigurationImpl implements ServiceConfiguration {
   /**
    * Location of the data service properties file
    */
   private static final File DATA_SERVICE_CONFIG_FILE = new File(
      Environment.clientAppDataFolder(), "config/ds.properties");

   /**
    * File system location of DS keystore
    */
   private static final File DATA_SERVICE_KEYSTORE_DIR = new File(
      Environment.clientAppDataFolder(), "ssl");

   /**
    * Class name of the VECS LoadStoreParameter type - having it as a string constant
    * removes the strict dependence in this class on the java.ext jars.
    */
   private static final String VECS_LOAD_PARAMETER_CLASSNAME = "com.vmware.provider.VecsLoadStoreParameter";

   /**
    * Constants for inspecting data service configuration properties
    */

   // service home LDU 
   private static final String SERVICE_HOME_LDU = "service.homeLdu";

   // name of the system-wide VECS keystore
   private static final String SYSTEM_KEYSTORE_NAME = "solutionUser.keyStoreName";

   // solution user entry location on the ds key store 
   private static final String SOLUTION_KEY_ALIAS = "solutionUser.keyAlias";

   // keystore path configuration property
   private static final String KEYSTORE_PATH = "solutionUser.keyStorePath";

   // keystore password configuration property
   private static final String KEYSTORE_PASSWORD = "solutionUser.keyStorePassword";

   private static final Logger _logger = LoggerFactory.getLogger(ServiceConfigurationImpl.class);

   /**
    * Service home LDU
    */
   private String _homeLdu = null;

   /**
    * CIS DS private key
    */
   private PrivateKey _solutionKey = null;

   /**
    * CIS DS certificate
    */
   private X509Certificate _solutionCertificate = null;

   @Override
   public String getHomeLdu() {
      // Each getter may trigger the whole load and so may throw instead of returning.
      initializeOnce();
      return _homeLdu;
   }

   @Override
   public PrivateKey getSolutionKey() {
      initializeOnce();
      return _solutionKey;
   }

   @Override
   public X509Certificate getSolutionCertificate() {
      initializeOnce();
      return _solutionCertificate;
   }

   /**
    * Load the service configuration once
    */
   private synchronized void initializeOnce() {
      // The solution key is the last field doInitializeConfiguration sets, so null means no load
      // has completed yet; a load that throws leaves it null, and the next getter call retries
      // from the start.
      if (_solutionKey == null) {
         doInitializeConfiguration();
      }
   }

   /**
    * Load the service configuration
    */
   private void doInitializeConfiguration() {
      final Properties configProperties = loadDsConfigProperties();

      // A missing service.homeLdu property aborts the load before any key store is opened.
      _homeLdu = getConfigProperty(configProperties, SERVICE_HOME_LDU);

      KeyStore keyStore;
      // The alias is read outside the try, so a missing alias fails before either store is tried;
      // the same alias is used on both paths.
      final String keyAlias = getConfigProperty(configProperties, SOLUTION_KEY_ALIAS);
      char[] keyStorePassword;

      try {
         // A missing store name property throws the unchecked InitializationException, not
         // KeyStoreException, so it does not reach the file-based fallback.
         final String keyStoreName = getConfigProperty(configProperties, SYSTEM_KEYSTORE_NAME);
         keyStore = loadSystemWideKeyStore(keyStoreName);
         // Entries in the VECS store are then read with an empty PasswordProtection.
         keyStorePassword = new char[0]; // System-wide key store password is not used
      } catch (KeyStoreException e) {
         // Only KeyStoreException reaches here, for example no "VKS" provider or no VECS parameter
         // class; other failures from loadSystemWideKeyStore propagate with no fallback.
         _logger.error("Failed to load system wide VECS keystore due to {}: {}. " +
               "Falling back to file-based keystore.", e.getClass().getName(), e.getMessage());
         _logger.debug("", e);
         // On this path the one configured password unlocks both the store file and the key entry.
         keyStorePassword = getConfigProperty(configProperties, KEYSTORE_PASSWORD).toCharArray();
         File keyStoreFile = getSolutionKeyStoreLocation(configProperties);
         keyStore = loadFileBasedKeyStore(keyStoreFile, keyStorePassword);
      }

      // loadSolutionKey has already checked that the certificate is X.509, so the cast on the next
      // lines cannot fail.
      final KeyStore.PrivateKeyEntry solutionKeyEntry = loadSolutionKey(keyStore, keyAlias,
                                                                                      keyStorePassword);
      _solutionKey = solutionKeyEntry.getPrivateKey();
      _solutionCertificate = (X509Certificate) solutionKeyEntry.getCertificate();
   }

   private static KeyStore loadSystemWideKeyStore(String storeName) throws KeyStoreException {
      final KeyStore keyStore;

      try {
         // getInstance throws KeyStoreException when no provider offers type "VKS"; the handler
         // below rethrows it unchanged so the caller can fall back.
         keyStore = KeyStore.getInstance("VKS");
         // The parameter class is looked up by name and built through its String constructor with
         // the store name, so it is needed only at run time.
         KeyStore.LoadStoreParameter loadParam = (KeyStore.LoadStoreParameter) Class
            .forName(VECS_LOAD_PARAMETER_CLASSNAME).getConstructor(String.class)
            .newInstance(storeName);
         keyStore.load(loadParam);
      } catch (KeyStoreException e) {
         throw e;
      } catch (ClassNotFoundException e) {
         // A missing parameter class is turned into KeyStoreException so it takes the same
         // fallback path as a missing provider.
         throw new KeyStoreException(
            String.format("VECS LoadStoreParameter type %s not available on java.ext classpath.",
                          VECS_LOAD_PARAMETER_CLASSNAME), e);
      } catch (Exception e) {
         // Every other failure, such as a missing constructor or an I/O or certificate error from
         // load, ends initialization without fallback.
         throw new InitializationException(
            "Failed to load system-wide VECS key store: " + e.getMessage(), e);
      }

      return keyStore;
   }

   private static KeyStore loadFileBasedKeyStore(File keyStoreFile,
                                                 char[] keyStorePassword) {
      InputStream keyStoreSrc = null;
      KeyStore keyStore;
      try {
         // A missing or unreadable file is caught below and rethrown as InitializationException;
         // keyStoreSrc then stays null, which closeQuietly in the finally block accepts.
         keyStoreSrc = new FileInputStream(keyStoreFile);

         // we will need to consider maybe putting the keystore type in the config file
         keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
         // The store type is the JVM default, and the same password is passed later as the entry
         // password.
         keyStore.load(keyStoreSrc, keyStorePassword);
      } catch (Exception e) {
         final String msg = "Failed to load the CIS DS keystore: " + e.getMessage();
         _logger.error(msg, e);
         throw new InitializationException(msg, e);
      } finally {
         IOUtils.closeQuietly(keyStoreSrc);
      }
      return keyStore;
   }

   private static KeyStore.PrivateKeyEntry loadSolutionKey(KeyStore keyStore, String keyAlias,
         char[] keyPassword) {
      final KeyStore.PrivateKeyEntry entry;
      try {
         // getEntry returns null for an unknown alias, checked below; an entry of another kind,
         // such as a trusted certificate entry, fails the cast and reaches the ClassCastException
         // handler.
         entry = (KeyStore.PrivateKeyEntry) keyStore.getEntry(keyAlias,
               new KeyStore.PasswordProtection(keyPassword));

         if (entry == null) {
            throw new InitializationException(
               String.format("Entry `%s' not found in DS key store", keyAlias));
         }

         // Accepting only X.509 here lets doInitializeConfiguration cast the certificate without a
         // check.
         if (!(entry.getCertificate() instanceof X509Certificate)) {
            throw new InitializationException(
               String.format("Invalid certificate type for entry `%s' (expected: X.509, got: %s)",
                              keyAlias, entry.getCertificate().getClass().getSimpleName()));
         }
      } catch (GeneralSecurityException e) {
         // Covers errors from getEntry, such as a key that cannot be recovered with the given
         // password, tagged with the alias.
         final String msg = String.format("Error loading entry `%s' from DS key store: %s",
                                          keyAlias, e.getMessage());
         throw new InitializationException(msg, e);
      } catch (ClassCastException e) {
         throw new InitializationException(
            String.format("Invalid entry type for `%s' (expected: PrivateKeyEntry)", keyAlias));
      }
      return entry;
   }

   /**
    * Load the data service properties file.
    *
    * @return properties object, not {@code null}
    */
   private static Properties loadDsConfigProperties() {
      final String configFilePath = DATA_SERVICE_CONFIG_FILE.getAbsolutePath();
      try {
         // Only IOException is wrapped, into ConfigurationInitializationException naming the
         // absolute path.
         return FileUtil.loadProperties(configFilePath);
      } catch (IOException e) {
         throw new ConfigurationInitializationException("Cannot load properties file: " + configFilePath, e);
      }
   }

   /**
    * Get required property from the configuration properties
    *
    * @param properties configuration properties
    * @param key property key
    * @return trimmed value
    */
   private static String getConfigProperty(Properties properties, String key) {
      String value = properties.getProperty(key);

      // Only an absent key is an error; a present value is returned trimmed of surrounding
      // whitespace.
      if (value == null) {
         final String msg = String.format(
            "Required configuration property `%s' not found in config file `%s'", key,
            DATA_SERVICE_CONFIG_FILE.getAbsolutePath());
         throw new InitializationException(msg);
      }

      return value.trim();
   }

   // Uses the configured key store path if it exists, otherwise a file of the same
   // name in the DS ssl directory
   private static File getSolutionKeyStoreLocation(Properties configProperties) {
      // Example: if a configured "/opt/ds/store.ks" does not exist, "store.ks" in the ssl
      // directory is used; if neither exists, the error lists both absolute paths.
      final File keyStore = new File(getConfigProperty(configProperties, KEYSTORE_PATH));
      final File altKeyStore = new File(DATA_SERVICE_KEYSTORE_DIR, keyStore.getName());
      final File actualKeyStoreLocation;
      if (keyStore.exists()) {
         actualKeyStoreLocation = keyStore;
      } else {
         actualKeyStoreLocation = altKeyStore;
      }
      if (!actualKeyStoreLocation.exists()) {
         throw new InitializationException(
            String.format("Data Service key store file cannot be found; searched locations: '%s' and  '%s'.",
                          keyStore.getAbsolutePath(), altKeyStore.getAbsolutePath()));
      }
      return actualKeyStoreLocation;
   }
}
