/*
 * Loads tzidToWindows.properties once into two maps, one translating time zone ids to Windows
 * names and one going back. Both are shared through a lazily created singleton.
 */
package com.vmware.vdi.broker.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Converter for timezone to windows timezone and back
 *
 */
public class TimeZoneConverter {

   private static TimeZoneConverter instance = null;
   public Map tzidToWindows = new HashMap();
   public Map windowsToTzid = new HashMap();

   /**
    * Synchronized so that concurrent first callers build only one instance. An IOException leaves
    * instance null, so a later call tries again.
    */
   public static synchronized TimeZoneConverter getInstance() throws IOException {
      if (instance == null) {
         instance = new TimeZoneConverter("tzidToWindows.properties");
      }
      return instance;
   }

   private TimeZoneConverter(final String propFileName) throws IOException {
      InputStream inputStream;
      // HashMap is loaded by the bootstrap loader, for which getClassLoader returns null. So the
      // system loader is tried first, and the context loader only if that finds nothing.
      ClassLoader classLoader = tzidToWindows.getClass().getClassLoader();
      if (classLoader == null) {
         inputStream = ClassLoader.getSystemResourceAsStream(propFileName);
      } else {
         inputStream = classLoader.getResourceAsStream(propFileName);
      }
      if (inputStream == null) {
         inputStream = Thread.currentThread().getContextClassLoader().getResourceAsStream(propFileName);
      }
      try (InputStream stream = inputStream) {
         final Properties properties = new Properties();
         properties.load(stream);
         for (Object keyObject : properties.keySet()) {
            String key = (String) keyObject;
            final String value = properties.getProperty(key);
            tzidToWindows.put(key, value);
            // When two ids share a Windows name, the reverse map keeps whichever id Properties
            // iterates last, and that order is unspecified.
            windowsToTzid.put(value, key);
         }
      }
   }
}
