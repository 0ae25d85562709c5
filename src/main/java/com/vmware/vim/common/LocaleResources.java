package com.vmware.vim.common;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Localized message strings by locale and message id. They come from a locale directory (one
 * subdirectory per locale, e.g. {@code en} or {@code fr_FR}, holding UTF-8 properties files) and
 * from resources registered at run time (read from the directory server).
 */
public final class LocaleResources {

   private static final Log _log = LogFactory.getLog(LocaleResources.class);

   private static final Map<String, Map<String, String>> _resources =
         new HashMap<String, Map<String, String>>();

   private LocaleResources() {
   }

   /** Loads the properties files of each locale subdirectory of {@code localeDir}. */
   public static void init(String localeDir) throws IOException {
      File[] locales = localeDir == null ? null : new File(localeDir).listFiles(File::isDirectory);
      if (locales == null) {
         _log.warn("No locale directory " + localeDir);
         return;
      }
      for (File locale : locales) {
         Map<String, String> strings = new HashMap<String, String>();
         File[] files = locale.listFiles((dir, name) -> name.endsWith(".properties"));
         for (File file : files == null ? new File[0] : files) {
            Properties props = new Properties();
            try (InputStream in = new FileInputStream(file);
                 Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
               props.load(reader);
            }
            for (String key : props.stringPropertyNames()) {
               strings.put(key, props.getProperty(key));
            }
         }
         register(locale.getName(), strings);
      }
   }

   /** Adds the strings of each locale of {@code resources} (locale id to message id to text). */
   public static void registerResources(Map<String, ? extends Map<String, String>> resources) {
      for (Map.Entry<String, ? extends Map<String, String>> e : resources.entrySet()) {
         register(e.getKey(), e.getValue());
      }
   }

   private static synchronized void register(String locale, Map<String, String> strings) {
      Map<String, String> current = _resources.get(normalize(locale));
      if (current == null) {
         current = new HashMap<String, String>();
         _resources.put(normalize(locale), current);
      }
      current.putAll(strings);
   }

   /**
    * The text of {@code messageId} in {@code locale} (e.g. "fr-FR"), else in its language
    * ("fr"), else null.
    */
   public static synchronized String getLocalizedString(String messageId, String locale) {
      if (messageId == null || locale == null) {
         return null;
      }
      String key = normalize(locale);
      Map<String, String> strings = _resources.get(key);
      String text = strings != null ? strings.get(messageId) : null;
      int sep = key.indexOf('_');
      if (text == null && sep > 0) {
         strings = _resources.get(key.substring(0, sep));
         text = strings != null ? strings.get(messageId) : null;
      }
      return text;
   }

   private static String normalize(String locale) {
      return locale.trim().replace('-', '_').toLowerCase();
   }
}
