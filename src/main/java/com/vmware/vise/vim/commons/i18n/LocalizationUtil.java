package com.vmware.vise.vim.commons.i18n;

import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vise.util.i18n.ResourceUtil;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Localized texts of the management server's messages (faults, events, tasks, descriptions),
 * from the "vimlocale" bundle. A message's arguments are named: "{vm.name}" in the text is
 * replaced by the value of the argument with key "vm.name". A key that is not in the bundle
 * comes back as it is.
 */
public final class LocalizationUtil {

   public static final String BUNDLE = "vimlocale";

   private LocalizationUtil() {
   }

   /** In the locale of the current request (ResourceUtil's). */
   public static String getLocalizedMessage(String key, KeyAnyValue[] args) {
      return getLocalizedMessageGivenLocale(key, args, ResourceUtil.getLocale());
   }

   /** A message with no arguments, in the locale of the current request. */
   public static String getLocalizedMessage(String key) {
      return getLocalizedMessage(key, new KeyAnyValue[0]);
   }

   public static String getLocalizedMessageGivenLocale(String key, KeyAnyValue[] args,
         Locale locale) {
      if (key == null) {
         return null;
      }
      String text;
      try {
         text = ResourceBundle.getBundle(BUNDLE, locale == null ? Locale.ROOT : locale,
               LocalizationUtil.class.getClassLoader()).getString(key);
      } catch (MissingResourceException e) {
         return key;
      }
      if (args != null) {
         for (KeyAnyValue arg : args) {
            if (arg != null && arg.getKey() != null) {
               text = text.replace("{" + arg.getKey() + "}", String.valueOf(arg.getValue()));
            }
         }
      }
      return text;
   }
}
