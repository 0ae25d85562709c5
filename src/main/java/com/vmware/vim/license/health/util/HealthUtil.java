/*
 * Looks up a health message text by id in one fixed resource bundle, using the bundle for the
 * given locale or the default bundle when no locale is passed.
 */
package com.vmware.vim.license.health.util;

import com.vmware.vim.license.util.LocaleUtil;

import java.util.Locale;
import java.util.ResourceBundle;

public class HealthUtil {
      
   private static final String HEALTH_RESOURCE_BUNDLE = 
      "com.vmware.vim.license.messages.Health";

   /**
    * Returns the message based on the message id provided.
    * 
    * @param messageId
    * @param messageLocale
    * @return
    */
   public static String getMessage(String messageId, Locale messageLocale) {
      ResourceBundle resourceBundle = null;
      if (messageLocale != null) {
         resourceBundle =
            LocaleUtil.getResourceBundle(HEALTH_RESOURCE_BUNDLE, messageLocale);  
      } else {
         resourceBundle = LocaleUtil.
            getDefaultResourceBundle(HEALTH_RESOURCE_BUNDLE);
      }
      // ResourceBundle.getString throws MissingResourceException for an unknown id, so a missing
      // message surfaces as an exception rather than as null.
      return resourceBundle.getString(messageId);
   }

}
