/*
 * Loads a classpath properties resource into one shared instance and answers string and integer
 * lookups from it. A successful constructor call registers the object as the value of getInstance,
 * so getInstance returns null until then, and any later construction throws IllegalStateException.
 * setProperty changes only the wrapped in-memory properties.
 */
package com.vmware.sps.util;

import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Contains application configuration properties loaded from property file.
 */
public class Properties {
   private static Properties _instance;
   
   private static Log _logger = LogFactory.getLog(Properties.class);
   
   public static Properties getInstance() {
      return _instance;
   }
   
   private java.util.Properties _properties;
   
   public Properties(String propertiesFileName) throws IOException {
      // Locking on the class makes the existence check and the later assignment of _instance
      // atomic, so two threads constructing at once cannot both succeed.
      synchronized (Properties.class) {
         if (null != _instance) {
            _logger.error("instance is null");
            throw new IllegalStateException("Properties already loaded");
         }
         
         if (_logger.isInfoEnabled()) {
            _logger.info(String.format("Loading properties from '%1$s'", propertiesFileName));
         }
         
         _properties = new java.util.Properties();
         // The name is resolved from the classpath root; if the resource is absent the stream is
         // null and load throws, so _instance stays unset.
         try (InputStream in = getClass().getClassLoader().getResourceAsStream(propertiesFileName)) {
            _properties.load(in);
         }
         
         _instance = this;
      }
   }
   
   public String getProperty(String key) {
      return _properties.getProperty(key);
   }
   public void setProperty(String key, String value){
      _properties.setProperty(key, value);
   }
   public String getProperty(String key, String defaultValue) {
      return _properties.getProperty(key, defaultValue);
   }
   
   /**
    * Returns defaultValue when the key is absent or not an integer; for example "8080" gives 8080,
    * while "80a" logs a warning and gives the default.
    */
   public int getIntProperty(String key, int defaultValue) {
      String strValue = _properties.getProperty(key);
      
      int value = defaultValue;
      
      if (null != strValue) {
         try {
            value = Integer.parseInt(_properties.getProperty(key));
         } catch (NumberFormatException e) {
            if (_logger.isWarnEnabled()) {
               _logger.warn(String.format("Unable to parse integer from '%1$s'", strValue), e);
            }
         }
      }      
      
      return value;
   }
}
