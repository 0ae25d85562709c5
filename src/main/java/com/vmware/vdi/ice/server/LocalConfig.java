package com.vmware.vdi.ice.server;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The tunnel server's local settings, read from a properties file on this machine before the
 * server bean starts (the directory of the Windows-authentication library, `winauthDLLDir`).
 */
public class LocalConfig {

   private final Properties properties;

   private LocalConfig(Properties properties) {
      this.properties = properties;
   }

   /** The settings in the file, or null when there is no such file. */
   public static LocalConfig load(File file) throws IOException {
      if (!file.isFile()) {
         return null;
      }
      Properties p = new Properties();
      try (InputStream in = new FileInputStream(file)) {
         p.load(in);
      }
      return new LocalConfig(p);
   }

   public String getProperty(String key) {
      return properties.getProperty(key);
   }
}
