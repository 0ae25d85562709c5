/*
 * Lazily reads the data service configuration file under the client app data folder and serves the
 * home LDU and the solution user keystore path and password from it. Each getter first calls the
 * synchronized initializeOnce, which loads the file through PropertiesLoader and then reads the
 * home LDU. A non-null homeLdu is what marks the configuration as loaded. A missing file, an
 * unreadable file or an absent key raises InitializationException, and because homeLdu stays null
 * in those cases, the next getter call tries the whole load again.
 */
package com.vmware.vsphere.client.ceip.util;

import com.vmware.ph.ceip.authentication.InitializationException;
import com.vmware.vise.util.FileUtil;
import com.vmware.vise.util.common.Environment;

import java.io.File;
import java.io.IOException;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DsProperties {
   private static final Logger logger = LoggerFactory.getLogger(DsProperties.class);

   /**
    * Eagerly created shared instance; the configuration itself is read only on first use.
    */
   private static final DsProperties INSTANCE = new DsProperties();

   static final File DATA_SERVICE_CONFIG_FILE = new File(Environment.clientAppDataFolder(),
         "config/ds.properties");
   static final String SERVICE_HOME_LDU = "service.homeLdu";
   static final String KEYSTORE_PATH = "solutionUser.keyStorePath";
   static final String KEYSTORE_PASSWORD = "solutionUser.keyStorePassword";

   private final PropertiesLoader propertiesLoader = new PropertiesLoader();
   private String homeLdu;
   /**
    * Assigned before homeLdu during loading, so it is already non-null whenever homeLdu is.
    */
   Properties configProperties;

   public static DsProperties getInstance() {
      return INSTANCE;
   }

   // Package-private; callers should use the shared instance from getInstance()
   DsProperties() { }

   /**
    * Return the home LDU from the data service configuration
    */
   public String getHomeLdu() {
      initializeOnce();
      return this.homeLdu;
   }

   /**
    * Gets the keyStore password for the solution user.
    */
   public String getKeyStorePassword() {
      initializeOnce();
      return getConfigProperty(this.configProperties, KEYSTORE_PASSWORD);
   }

   /**
    * Gets the keyStore path for the solution user.
    */
   public String getKeyStorePath() {
      initializeOnce();
      return this.getConfigProperty(configProperties, KEYSTORE_PATH);
   }

   private synchronized void initializeOnce() {
      // homeLdu can only stay null if no load has run or a load threw, since getConfigProperty
      // never returns null.
      if (this.homeLdu == null) {
         doInitializeConfiguration();
      }
   }

   private void doInitializeConfiguration() {
      configProperties = this.propertiesLoader.loadProperties(DATA_SERVICE_CONFIG_FILE);
      this.homeLdu = getConfigProperty(this.configProperties, SERVICE_HOME_LDU);
   }

   /**
    * Returns the value trimmed of surrounding whitespace, so " abc " becomes "abc". A key that is
    * present but blank yields an empty string rather than an error.
    */
   static String getConfigProperty(Properties properties, String key) {
      String value = properties.getProperty(key);
      if (value == null) {
         String msg = String.format(
               "Required configuration property `%s' not found in config file `%s'",
               key, DATA_SERVICE_CONFIG_FILE.getAbsolutePath());
         throw new InitializationException(msg);
      }
      value = value.trim();

      // Never write the keystore password to the log
      String loggedValue = KEYSTORE_PASSWORD.equals(key) ? "******" : value;
      logger.debug("Successfully loaded property with key: '{}' and value: '{}'", key, loggedValue);
      return value.trim();
   }

   static class PropertiesLoader {
      /**
       * Resolves the file to its absolute path, which is also used in the error message.
       */
      public Properties loadProperties(File loadFromFile) {
         String configFilePath = loadFromFile.getAbsolutePath();
         try {
            return FileUtil.loadProperties(configFilePath);
         } catch (IOException e) {
            throw new InitializationException("Cannot load properties file: " + configFilePath, e);
         }
      }
   }
}
