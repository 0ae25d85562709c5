package com.vmware.vim.storage.common.util;

import com.vmware.vim.storage.common.logging.SPSLoggerFactory;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.time.Duration;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.configuration.PropertiesConfiguration;
import org.slf4j.Logger;

/**
 * Util class for property files.
 */
public class PropertiesWrapper {

   private static final Logger logger = SPSLoggerFactory.getLogger(PropertiesWrapper.class);
   private static final String EXT_PROPERTIES = "-ext.properties";
   private static final String PROPERTIES = ".properties";
   private final Properties props;

   /**
    * Construct a properties object with the provided properties file.
    *
    * @param propFilename
    *           the property filename appended with PROPERTIES.
    */
   public PropertiesWrapper(String propFilename) {
      // The public constructor always loads the optional extension file as well.
      this(propFilename, true);
   }

   /**
    * Construct a properties object with the provided properties file.
    *
    * @param propFilename
    *           the property filename appended with PROPERTIES.
    * @param loadExtension
    *           whether the optional extension properties file is loaded as well
    */
   private PropertiesWrapper(String propFilename, boolean loadExtension) {
      // Loads eagerly; a missing base file or a read error surfaces here as RuntimeException.
      props = getProperties(propFilename, loadExtension);
   }

   /**
    * Loads property from filename into the passed properties object.
    *
    * @param props
    *           the properties object.
    * @param filename
    *           the filename to be loaded.
    * @param ignoreIfNotExisting
    *           should the loading of properties be ignored if the file is not existing or throw an exception.
    */
   private static void loadProperties(Properties props, String filename, boolean ignoreIfNotExisting) {
      logger.info("Loading properties from {}", filename);

      // Resolved from the classpath through the class loader, not the file system.
      // try-with-resources skips closing when the stream is null.
      try (InputStream is = PropertiesWrapper.class.getClassLoader().getResourceAsStream(filename)) {
         if (null == is) {
            if (!ignoreIfNotExisting) {
               String msg = "Unable to find resource : " + filename;
               logger.error(msg);
               // Thrown inside the try, so the catch below turns it into a RuntimeException.
               throw new FileNotFoundException(msg);
            } else {
               logger.info("Ignoring missing property file {}", filename);
            }
         } else {
            // Later loads overwrite keys from earlier ones, so extension values override base
            // values.
            props.load(is);
         }
      } catch (Exception e) {
         // Return a new Exception class with a nicer error message
         String errMsg = "Failed to load the properties from: " + filename;
         logger.error(errMsg, e);
         // The cause appears only in the log; the thrown exception carries just the message.
         throw new RuntimeException(errMsg);
      }
   }

   /**
    * Create a new Properties object with given properties file.
    *
    * @param fileName
    *           the properties filename.
    * @return the loaded properties
    */
   public static Properties getProperties(String fileName) {
      return getProperties(fileName, true);
   }

   /**
    * Create a new Properties object with given properties file.
    *
    * @param fileName
    *           the properties filename.
    * @param loadExtension
    *           whether the optional extension properties file is loaded as well
    * @return the loaded properties
    */
   private static Properties getProperties(String fileName, boolean loadExtension) {
      Properties props = new Properties();
      // The base file is mandatory; only the extension file may be missing.
      loadProperties(props, fileName, false);

      if (loadExtension) {
         // For example, "sps.properties" becomes "sps-ext.properties". replace changes every
         // occurrence, and a name without ".properties" reloads the same file.
         loadProperties(props, fileName.replace(PROPERTIES, EXT_PROPERTIES), true);
      }

      return props;
   }

   /**
    * Retrieves the property value for the given property string key.
    *
    * @param key
    *           the property string key.
    * @return Property value.
    */
   public String getProperty(String key) {
      return props.getProperty(key);
   }

   /**
    * Set the property value for the key.
    *
    * @param key
    *           property string key.
    * @param value
    *           property value
    */
   public void setProperty(String key, String value) {
      props.setProperty(key, value);
   }

   /**
    * Retrieves the property value for the given property key.
    *
    * @param key
    *           the property string key.
    * @param defaultValue
    *           default value to return if key doesn't present
    * @return Property value.
    */
   public String getProperty(String key, String defaultValue) {
      return props.getProperty(key, defaultValue);
   }

   /**
    * Fetch the Duration property of the given key.
    *
    * @param key
    *           the string key to fetch the property
    * @param defaultValue
    *           Default duration, if the property is missing or negative
    * @return the Duration from the configuration property file
    */
   public Duration getDurationProperty(String key, Duration defaultValue) {
      // -1 marks missing or unparsable. Values are seconds: "30" gives 30 s and "0" gives a zero
      // duration, not the default.
      long duration = getIntProperty(key, -1);
      logger.trace("Fectched property {}={}", key, duration);
      return (duration >= 0) ? Duration.ofSeconds(duration) : defaultValue;
   }

   /**
    * Retrieves the property value for the given property key.
    *
    * @param key
    *           Property string key
    * @param defaultValue
    *           default value to return if key doesn't present
    * @return Property integer value
    */
   public int getIntProperty(String key, int defaultValue) {
      String val = getProperty(key);
      if (null != val) {
         try {
            // parseInt rejects surrounding whitespace and values outside the int range; both fall
            // back to the default after a warning.
            return Integer.parseInt(val);
         } catch (NumberFormatException e) {
            logger.warn("Unable to parse integer: {}", val, e);
         }
      }
      return defaultValue;
   }

   public boolean getBoolProperty(String key, boolean defaultValue) {
      String val = getProperty(key);
      if (null != val) {
         // A present value is true only for "true" in any case; any other present text gives
         // false, not the default.
         return Boolean.parseBoolean(val);
      }

      return defaultValue;
   }

   /**
    * Save key-value pairs to the given properties file.
    *
    * @param propFileName
    *           the name of the properties file to update
    * @param properties
    *           the key-value pairs to save
    */
   public static void updatePropertiesFile(String propFileName, Map<String, String> properties)
         throws ConfigurationException {
      Assertions.checkNotNulls(propFileName, properties);

      // Loads the existing file first, so keys not in the map are kept when saving. setProperty
      // replaces each key's current value.
      PropertiesConfiguration config = new PropertiesConfiguration(propFileName);
      for (Map.Entry<String, String> entry : properties.entrySet()) {
         config.setProperty(entry.getKey(), entry.getValue());
      }
      config.save();
  }
}
