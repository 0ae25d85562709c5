package net.calvero.portal;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.MessageFormat;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A named set of texts (a message bundle) in one locale: the bundle's base file
 * {@code net/calvero/portal/dictionaries/<name>.properties} on the class path, overlaid by the
 * files of the locale's language and of its language and country where they exist.
 */
public class Dictionary {
   private static final String BASE = "net/calvero/portal/dictionaries/";
   private static final Map<String, Dictionary> CACHE = new ConcurrentHashMap<>();

   private final Properties values;

   private Dictionary(Properties values) {
      this.values = values;
   }

   /** The bundle of the given name in the given locale (null: the bundle's base texts). */
   public static Dictionary getDictionary(String name, Locale locale) {
      String key = name + "|" + (locale == null ? "" : locale.toString());
      return CACHE.computeIfAbsent(key, k -> load(name, locale));
   }

   /**
    * The bundle of the given name in the given locale as the styles show it: each style's folder
    * ({@code dictionaries/<style>/}, the style "default" being the base folder) overlays the ones
    * after it, so the first style's texts win. No styles: the base bundle.
    */
   @SuppressWarnings("rawtypes")
   public static Dictionary getDictionary(String name, List styles, Locale locale) {
      if (styles == null || styles.isEmpty()) {
         return getDictionary(name, locale);
      }
      String key = name + "|" + (locale == null ? "" : locale.toString()) + "|" + styles;
      return CACHE.computeIfAbsent(key, k -> {
         Properties p = new Properties();
         for (int i = styles.size() - 1; i >= 0; i--) {
            String style = String.valueOf(styles.get(i));
            readLocalized(p, "default".equals(style) ? BASE : BASE + style + "/", name, locale);
         }
         return new Dictionary(p);
      });
   }

   private static Dictionary load(String name, Locale locale) {
      Properties p = new Properties();
      readLocalized(p, BASE, name, locale);
      return new Dictionary(p);
   }

   private static void readLocalized(Properties p, String folder, String name, Locale locale) {
      read(p, folder + name + ".properties");
      if (locale != null && !locale.getLanguage().isEmpty()) {
         read(p, folder + name + "_" + locale.getLanguage() + ".properties");
         if (!locale.getCountry().isEmpty()) {
            read(p, folder + name + "_" + locale.getLanguage() + "_" + locale.getCountry() + ".properties");
         }
      }
   }

   private static void read(Properties p, String resource) {
      InputStream in = Dictionary.class.getClassLoader().getResourceAsStream(resource);
      if (in == null) {
         return;
      }
      try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
         p.load(r);
      } catch (IOException e) {
         throw new IllegalStateException("Cannot read message bundle " + resource, e);
      }
   }

   /** The keys the bundle holds texts for. */
   public java.util.Enumeration<Object> getKeys() {
      return values.keys();
   }

   /** The text of the key, or null where the bundle has none. */
   public String getValue(String key) {
      return key == null ? null : values.getProperty(key);
   }

   /** The text of the key, or the key itself where the bundle has none. */
   public String getString(String key) {
      return getString(key, key);
   }

   /** The text of the key, or null where the bundle has none. */
   public String get(String key) {
      return getValue(key);
   }

   /** The text of the key, or defaultValue where the bundle has none. */
   public String get(String key, String defaultValue) {
      return getString(key, defaultValue);
   }

   /**
    * The text of the key, or defaultValue where the bundle has none, with its {0}, {1}... replaced
    * by the substitutions in order; null where there is neither.
    */
   public String get(String key, String defaultValue, String[] substitutions) {
      String v = getString(key, defaultValue);
      return v == null ? null : MessageFormat.format(v, (Object[]) substitutions);
   }

   /** The text of the key, or the key itself where the bundle has none. */
   public String getMessage(String key) {
      return getString(key, key);
   }

   /** The text of the key, or defaultText where the bundle has none. */
   public String getMessage(String key, String defaultText) {
      return getString(key, defaultText);
   }

   /** The text of the key, or defaultText where the bundle has none. */
   public String getMessageOrDefault(String key, String defaultText) {
      return getString(key, defaultText);
   }

   /** The text of the key with its {0}, {1}... replaced by the arguments; the key where the bundle has none. */
   public String formatMessage(String key, Object[] args) {
      String v = getValue(key);
      return v == null ? key : MessageFormat.format(v, args);
   }

   /** The text of the key, or defaultValue where the bundle has none. */
   public String getString(String key, String defaultValue) {
      String v = getValue(key);
      return v != null ? v : defaultValue;
   }

   /**
    * The text of the key formatted with the arguments; where the bundle lacks the key, the first
    * argument stands as the text (callers hand their default text there), else the key.
    */
   public String getMessage(String key, String[] args) {
      String v = getValue(key);
      if (v == null) {
         return args != null && args.length > 0 && args[0] != null ? args[0] : key;
      }
      return MessageFormat.format(v, (Object[]) args);
   }
}
