package com.vmware.vim.stats.exporter.chart;

import com.vmware.vim.common.text.TextSource;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

/**
 * Facade class for ResourceBundle
 */
public class ChartResource {

   private static final Logger logger = Logger.getLogger(ChartResource.class);

   private final ResourceBundle resourceBundle;
   private final Locale locale;

   public ChartResource(ResourceBundle resourceBundle, Locale locale) {
      this.resourceBundle = resourceBundle;
      this.locale = locale;
   }

   /**
    * Creates an instance using provided bundleName and locale.
    */
   public ChartResource(String bundleName, Locale locale) {
      this.locale = locale;
      // The bundle may resolve to a fallback locale, which is why getLocale reads it from the
      // bundle and not from the given locale.
      this.resourceBundle = ResourceBundle.getBundle(bundleName, locale);
   }

   /**
    * Gets value from the ResourceBundle.
    *
    * @param key key
    * @return localized string which matches specified key or
    *         TextSource.MISSING if no entry is found.
    */
   public String getString(String key) {
      return getString(key, new Object[] {});
   }

   /**
    * Gets value from the ResourceBundle.
    *
    * @param key key
    * @param arguments Message arguments. These arguments replace the appropriate
    *           {#} token in the message
    * @return localized string which matches specified key formated with
    *         specified arguments.
    */
   public String getString(String key, Object... arguments) {
      // Every failure returns TextSource.MISSING and never throws, so a chart still renders with a
      // placeholder text.
      String result = TextSource.MISSING;
      try {
         // Single quotes are doubled so that MessageFormat prints them as literal apostrophes;
         // "Don't {0}" becomes "Don''t {0}" and formats as "Don't x". Quoting therefore cannot be
         // used in bundle text to escape braces.
         String pattern = resourceBundle.getString(key).replaceAll("'", "''");
         result = new MessageFormat(pattern, locale).format(arguments);
      } catch (MissingResourceException e) {
         // string value not defined in current locale
      } catch (Exception e) {
         logger.error("Failed to retrieve resource string for '" + key + "' key and '" +
                      getLocale() + "' locale.", e);
      }
      return result;
   }

   public final Locale getLocale() {
      // This can differ from the locale given to the constructor when the bundle fell back to
      // another locale.
      return resourceBundle.getLocale();
   }
}
