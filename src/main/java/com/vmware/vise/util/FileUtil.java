package com.vmware.vise.util;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * File helpers of the host API.
 */
public final class FileUtil {
   private FileUtil() {
   }

   /** The properties of the file at this path. */
   public static Properties loadProperties(String path) throws IOException {
      Properties properties = new Properties();
      try (InputStream in = new FileInputStream(path)) {
         properties.load(in);
      }
      return properties;
   }
}
