package com.vmware.aurora.global;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Properties;

/**
 * The settings of the management server. A value set with {@link #setString}, or read from the
 * settings file, wins; otherwise the system property of the same name is read. The settings file
 * is {@code oms.properties} in the working folder unless the system property {@code oms.config}
 * names another; {@link #save()} writes the values back to it.
 */
public class Configuration {

   private static final Properties values = new Properties();
   private static boolean loaded;

   private static Path file() {
      return Paths.get(System.getProperty("oms.config", "oms.properties"));
   }

   private static synchronized Properties values() {
      if (!loaded) {
         loaded = true;
         Path file = file();
         if (Files.isRegularFile(file)) {
            try (InputStream in = Files.newInputStream(file)) {
               values.load(in);
            } catch (IOException e) {
               throw new IllegalStateException("Cannot read the settings " + file + ": " + e.getMessage(), e);
            }
         }
      }
      return values;
   }

   /** Forgets the values, so the next call reads the settings file again. */
   public static synchronized void reload() {
      values.clear();
      loaded = false;
   }

   /** @return the setting, or null when it is not set */
   public static String getString(String key) {
      return getString(key, null);
   }

   /** @return the setting, or "" when it is not set (for text that the setting is part of) */
   public static String readString(String key) {
      return getString(key, "");
   }

   /** @return the setting, or {@code defaultValue} when it is not set */
   public static String getString(String key, String defaultValue) {
      String value = values().getProperty(key);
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

   public static int getInt(String key, int defaultValue) {
      String value = getString(key, null);
      return value == null || value.trim().isEmpty() ? defaultValue : Integer.parseInt(value.trim());
   }

   public static boolean getBoolean(String key, boolean defaultValue) {
      String value = getString(key, null);
      return value == null || value.trim().isEmpty() ? defaultValue : Boolean.parseBoolean(value.trim());
   }

   /** Sets the value; null removes the setting. */
   public static synchronized void setString(String key, String value) {
      if (value == null) {
         values().remove(key);
      } else {
         values().setProperty(key, value);
      }
   }

   public static void setBoolean(String key, boolean value) {
      setString(key, Boolean.toString(value));
   }

   /** Writes the values to the settings file. */
   public static synchronized void save() {
      Path file = file();
      try {
         if (file.toAbsolutePath().getParent() != null) {
            Files.createDirectories(file.toAbsolutePath().getParent());
         }
         try (OutputStream out = Files.newOutputStream(file)) {
            values().store(out, null);
         }
      } catch (IOException e) {
         throw new IllegalStateException("Cannot write the settings " + file + ": " + e.getMessage(), e);
      }
   }

   /** Reads the management-server settings again from the settings file (values set since are dropped). */
   public static void loadVCPropertyFile() {
      reload();
   }

   /** Writes the values (the data-collection setting among them) to the settings file. */
   public static boolean saveDatacollectorProperties() {
      try {
         save();
         return true;
      } catch (IllegalStateException e) {
         return false;
      }
   }

   private Configuration() {
   }
}
