package com.vmware.vsphere.client.util;

import com.vmware.vise.util.i18n.ResourceUtil;

/**
 * Utility class used to get a localized string through the text method.
 *
 */
public final class VcdeI18nUtil {
   /**
    * Base name of the resource bundle searched for every key.
    */
   private static final String BUNDLE_NAME = "VcdeService";

   /**
    * Method used to get a localized string
    * @param key resource bundle key
    * @param args arguments
    * @return localized string
    */
   public static String text(String key, String... args) {
      // Uses this class's own loader, so the bundle is found the same way whoever calls.
      ClassLoader classLoader = VcdeI18nUtil.class.getClassLoader();
      return ResourceUtil.getString(BUNDLE_NAME, key, args,
            classLoader);
   }

   /**
    * Constructor is private so that the class can not be instantiated.
    */
   private VcdeI18nUtil() {

   }
}
