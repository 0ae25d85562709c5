package com.vmware.vim.storage.common.util;

import java.io.InputStream;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.configuration.PropertiesConfiguration;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Provides an interface for accessing properties.
 */
public class PropertiesWrapper {

   private final static Logger logger = LoggerFactory.getLogger(PropertiesWrapper.class);

   /**
    * Changes made through setProperty stay in memory only and are never written back to the file.
    */
   private final Properties props;

   /**
    * Construct a PropertiesWrapper for a specified property file.
    *
    * @param propFilename Name of the property file, relative to the classpath of this class.
    */
   public PropertiesWrapper(String propFilename) {
      props = loadProperties(propFilename);
   }

   /**
    * Loads the properties from the given filename.
    *
    * @param filename The filepath for the properties file, relative to the classpath.
    * @return The loaded Properties
    * @throws RuntimeException if the properties could not be loaded
    */
   public static Properties loadProperties(String filename) {
      Properties prop = new Properties();
      logger.info("Loading properties from {}", filename);
      try (InputStream in = PropertiesWrapper.class.getClassLoader().getResourceAsStream(filename)) {
         // The name resolves against this class's class loader. If the resource is missing,
         // getResourceAsStream returns null and load throws. That exception, like any load
         // failure, ends as a RuntimeException with this message.
         prop.load(in);
      } catch (Exception e) {
         String errMsg = "Failed to load the properties from: " + filename;
         logger.error(errMsg, e);

         // Throw the exception all the way back
         throw new RuntimeException(errMsg);
      }
      return prop;
   }

   /**
    * Retrieve the String value associated with the given parameter.
    *
    * @param key the retrieved parameter name.
    * @return String value as a result of the retrieval.
    */
   public String getProperty(String key) {
      return props.getProperty(key);
   }

   /**
    * Add a property to the loaded properties
    *
    * @param key The key to set the value for
    * @param value The value for the property
    */
   public void setProperty(String key, String value) {
      props.setProperty(key, value);
   }

   /**
    * Retrieve the String value associated with the given property name. If it doesn't exist, use the
    * default value.
    *
    * @param key the retrieved property name.
    * @param defaultValue the default value to return if the key doesn't exist in the prop file.
    * @return String value as a result of the retrieval.
    */
   public String getProperty(String key, String defaultValue) {
      // The default applies only when the key is absent. A key present with an empty value returns
      // "".
      return props.getProperty(key, defaultValue);
   }

   /**
    * Retrieve the Integer value associated with the given property name. If it doesn't exist, use the
    * default value.
    *
    * @param key the retrieved property name.
    * @param defaultValue the default value to return if the key doesn't exist in the prop file.
    * @return int value as a result of the retrieval.
    */

   public int getIntProperty(String key, int defaultValue) {
      // Integer.parseInt does not trim, so " 5", an empty value or "abc" all log a warning and
      // return the default.
      String val = props.getProperty(key);
      if (null != val) {
         try {
            return Integer.parseInt(val);
         } catch (NumberFormatException e) {
            logger.warn("Unable to parse integer: {}", val, e);
            return defaultValue;
         }
      }
      return defaultValue;
   }

   /**
    * Retrieve the Boolean value associated with the given property name. If it doesn't exist, use the
    * default value.
    *
    * @param key the retrieved property name.
    * @param defaultValue the default value to return if the key doesn't exist in the prop file.
    * @return Boolean value as a result of the retrieval.
    */
   public boolean getBoolProperty(String key, boolean defaultValue) {
      String val = props.getProperty(key);
      if (null != val) {
         // A present value other than "true" (case-insensitive), even a misspelling, yields false,
         // not the default.
         return Boolean.parseBoolean(val);
      }
      return defaultValue;
   }

   /**
    * Utility for updating the property values programmatically, used typically when we want to programmatically add some properties.
    *
    * @param propFileName - Path of the property file
    * @param properties - key value pairs to be added to the properties file.
    * @throws ConfigurationException
    */
   public static void updatePropertiesFile(String propFileName, Map<String, String> properties)
         throws ConfigurationException {

      Assertions.checkNotNulls(propFileName, properties);

      // Loads the file, overwrites any keys given in the map and keeps all other keys. Save writes
      // back to the same file. Properties already loaded through loadProperties do not see the
      // change.
      PropertiesConfiguration config = new PropertiesConfiguration(propFileName);

      // Setting the properties into the config
      for (Map.Entry<String, String> entry : properties.entrySet()) {
         config.setProperty(entry.getKey(), entry.getValue());
      }

      // Saving the modifications
      config.save();

   }

}
