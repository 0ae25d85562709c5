package com.vmware.aurora.global;

import java.util.Properties;

/**
 * The settings of the management server. A value set with {@link #setString} wins; otherwise the
 * system property of the same name is read.
 */
public class Configuration {

   private static final Properties values = new Properties();

   /** @return the setting, or {@code defaultValue} when it is not set */
   public static String getString(String key, String defaultValue) {
      String value = values.getProperty(key);
      return value != null ? value : System.getProperty(key, defaultValue);
   }

   /**
    * @return the comma-separated values of the setting, trimmed, or {@code defaultValue} when it is
    *         not set or empty
    */
   public static String[] getStringArray(String key, String[] defaultValue) {
      String value = getString(key, null);
      if (value == null || value.trim().isEmpty()) {
         return defaultValue;
      }
      return value.trim().split("\\s*,\\s*");
   }

   public static void setString(String key, String value) {
      values.setProperty(key, value);
   }

   private Configuration() {
   }
}
