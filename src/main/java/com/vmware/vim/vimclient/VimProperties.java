package com.vmware.vim.vimclient;

import com.vmware.vim.vimclient.exception.VimConfigException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Loads properties for vimclient and provides access to those properties.
 */
public final class VimProperties
{
   private static final Log _log = LogFactory.getLog(VimProperties.class);

   private static Properties _properties = new Properties();

   private static final String PROPERTY_FILE_NAME = "vimclient.properties";

   /**
    * Loads properties for vimclient component from the property file on the classpath.
    * 
    * @throws VimConfigException
    */
   public static void init() throws VimConfigException
   {
      InputStream inputStream = VimProperties.class.getClassLoader()
            .getResourceAsStream(PROPERTY_FILE_NAME);
      try {
         if (inputStream == null) {
            throw new IOException(PROPERTY_FILE_NAME + " not found on the classpath");
         }
         _properties.load(inputStream);
      } catch (IOException ioe) {
         _log.error("Failed to load properties from " + PROPERTY_FILE_NAME, ioe);
         throw new VimConfigException("Failed to load properties from " + PROPERTY_FILE_NAME, ioe);
      } finally {
         if (inputStream != null) {
            try {
               inputStream.close();
            } catch (IOException ignored) {
            }
         }
      }
   }

   /**
    * Gets value for the property.
    */
   public static String getProperty(String propertyName)
   {
      return _properties.getProperty(propertyName);
   }

   /**
    * Gets property value or returns given default value if property is not found.
    */
   public static String getProperty(String propertyName, String defaultValue)
   {
      return _properties.getProperty(propertyName, defaultValue);
   }
}
