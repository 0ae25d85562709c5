package com.vmware.vise.util.i18n;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Reads localized strings from resource bundles in the locale of the current request. A missing
 * bundle or key gives the key itself.
 */
public class ResourceUtil {
   private static final ThreadLocal<Locale> LOCALE = new ThreadLocal<Locale>();

   public static Locale getLocale() {
      Locale locale = LOCALE.get();
      return locale != null ? locale : Locale.getDefault();
   }

   /**
    * The locale of the request (its Accept-Language), which becomes the current thread's locale
    * for the rest of the request.
    */
   public static Locale getLocale(javax.servlet.http.HttpServletRequest request) {
      Locale locale = request.getLocale();
      setLocale(locale);
      return locale;
   }

   public static void setLocale(Locale locale) {
      LOCALE.set(locale);
   }

   public static String getString(String bundleName, String key) {
      return getString(bundleName, key, null, ResourceUtil.class.getClassLoader());
   }

   public static String getString(String bundleName, String key, ClassLoader classLoader) {
      return getString(bundleName, key, null, classLoader);
   }

   /**
    * The string under key, with {0}, {1}... replaced by the parameters when there are any.
    */
   public static String getString(String bundleName, String key, Object[] parameters,
         ClassLoader classLoader) {
      String value;
      try {
         value = ResourceBundle.getBundle(bundleName, getLocale(), classLoader).getString(key);
      } catch (MissingResourceException e) {
         return key;
      }
      if (parameters == null || parameters.length == 0) {
         return value;
      }
      return new MessageFormat(value, getLocale()).format(parameters);
   }
}
