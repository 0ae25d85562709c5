package com.vmware.vise.util.i18n;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Properties;

/**
 * The messages of a bundle of .properties files, as one Properties per locale: the base file, then
 * the language's, then the country's, each overriding the one before. The bundle's base name is a
 * classpath name ("messages") or a URL ("file:/data/i18n/messages"); the files are read in UTF-8.
 * A missing file adds nothing.
 */
public class LocalizationMessageSource {
   private final String _baseName;

   public LocalizationMessageSource(String baseName) {
      _baseName = baseName;
   }

   public Properties getProperties(Locale locale) {
      Properties properties = new Properties();
      load(properties, _baseName);
      if (locale != null && !locale.getLanguage().isEmpty()) {
         load(properties, _baseName + "_" + locale.getLanguage());
         if (!locale.getCountry().isEmpty()) {
            load(properties, _baseName + "_" + locale.getLanguage() + "_" + locale.getCountry());
         }
      }
      return properties;
   }

   private void load(Properties properties, String name) {
      try (InputStream in = open(name + ".properties")) {
         if (in != null) {
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
               properties.load(reader);
            }
         }
      } catch (IOException e) {
         // a file that cannot be read adds nothing, as a missing one
      }
   }

   private InputStream open(String name) throws IOException {
      if (name.contains(":")) {
         try {
            return new URL(name).openStream();
         } catch (java.io.FileNotFoundException e) {
            return null;
         }
      }
      ClassLoader loader = Thread.currentThread().getContextClassLoader();
      if (loader == null) {
         loader = LocalizationMessageSource.class.getClassLoader();
      }
      return loader.getResourceAsStream(name);
   }
}
