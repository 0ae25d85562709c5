/*
 * Lazily built singleton that reads tzidToWindows.properties and holds two public maps built from
 * it, one for each direction of the conversion.
 */
package com.vmware.vdi.broker.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

/**
 * Helper to convert between TZID timezone identifiers and Windows timezone names
 *
 */
public class TimeZoneConverter {
   private static TimeZoneConverter instance = null;

   /**
    * Synchronized so only one instance is ever built; if loading throws IOException, instance
    * stays null and the next call tries again.
    */
   public static synchronized TimeZoneConverter getInstance() throws IOException {
      if (instance == null) {
         instance = new TimeZoneConverter("tzidToWindows.properties");
      }
      return instance;
   }

   // Loads in a properties file and creates a mapping object
   private TimeZoneConverter(String filename) throws IOException {
      InputStream mappingFileStream = null;
      // Field initializers run before the constructor body, so tzidToWindows is already a HashMap
      // here. HashMap is loaded by the bootstrap loader, whose getClassLoader is null, which leads
      // to the system-resource branch.
      ClassLoader classLoader = tzidToWindows.getClass().getClassLoader();
      if (classLoader == null) {
         mappingFileStream = ClassLoader.getSystemResourceAsStream(filename);
      } else {
         mappingFileStream = classLoader.getResourceAsStream(filename);
      }
      if (mappingFileStream == null) {
         // Falls back to the thread's context loader when the first lookup finds nothing.
         mappingFileStream = Thread.currentThread().getContextClassLoader().getResourceAsStream(filename);
      }
      Properties props = new Properties();
      try {
         props.load(mappingFileStream);
      } finally {
         if (mappingFileStream != null) {
            mappingFileStream.close();
         }
      }

      for (String tzid : (Set<String>)(Object)props.keySet()) {
         String windows = props.getProperty(tzid);
         tzidToWindows.put(tzid, windows);
         // The reverse map keeps only one TZID per Windows name: if two TZIDs map to the same
         // Windows name, whichever Properties iterates last wins.
         windowsToTzid.put(windows, tzid);
      }
   }

   public Map tzidToWindows = new HashMap();
   public Map windowsToTzid = new HashMap();
}
