package com.vmware.vim.common.util;

import java.util.Locale;

/**
 * Locale related helper functions
 */
public final class LocaleUtil {
   private LocaleUtil() {
   }

   /**
    * Converts a locale string to locale. The string should be a string representation of a valid locale as in
    * {@link Locale#toString()}.
    *
    * @param locale Locale string. Can use '-' or '_' as separator.<br>
    *   Supported values: {language} | {language}_{country} | {language}_{country}_{variant}
    * @return Default locale for null and empty string.
    *   Else the Locale represented by {@code locale}; non-null.
    *   If {@code locale} is malformed, the returned locale may be non-sense.
    *
    * @see Locale#toString()
    */
   public static Locale parseLocale(String locale) {
      // Null or empty gives the JVM default locale.
      if (EmptyUtil.isEmpty(locale)) {
         return Locale.getDefault();
      }

      // Accepts both "en-US" and "en_US".
      locale = locale.replace('-', '_');
      // Trailing empty parts are dropped by split, so "en_" falls back to language only.
      String[] localeParts = locale.split("_");
      if (localeParts.length == 3) {
         return new Locale(localeParts[0], localeParts[1], localeParts[2]);
      } else if (localeParts.length == 2) {
         // More than three parts also falls through to the language only.
         return new Locale(localeParts[0], localeParts[1]);
      }

      // the string may hold only the language, or be malformed - return the locale anyway
      return new Locale(localeParts[0]);
   }
}
