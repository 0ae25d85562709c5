package com.vmware.vdi.commonutils;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Localized text: a message of a resource bundle, looked up by key (an enum constant by its name)
 * in the default locale and filled with its parameters by {@link MessageFormat}.
 */
public final class I18NUtils {

   private I18NUtils() {
   }

   public static String getString(String bundleName, Object key, Object... params) {
      String name = key instanceof Enum ? ((Enum<?>) key).name() : String.valueOf(key);
      String pattern = ResourceBundle.getBundle(bundleName, Locale.getDefault()).getString(name);
      return new MessageFormat(pattern, Locale.getDefault()).format(params == null ? new Object[0] : params);
   }
}
