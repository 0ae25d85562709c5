package com.vmware.dr.ui.tools.utilities;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Looks a message up in a properties bundle and formats it with its arguments. A missing bundle
 * or key gives the key itself, so a message is never lost.
 */
public final class L10NHelper {
   private L10NHelper() {
   }

   public static String localize(String bundle, ClassLoader loader, String key, Object... args) {
      String pattern;
      try {
         pattern = ResourceBundle.getBundle(bundle, Locale.getDefault(), loader).getString(key);
      } catch (MissingResourceException e) {
         pattern = key;
      }
      return (args == null || args.length == 0) ? pattern : MessageFormat.format(pattern, args);
   }
}
