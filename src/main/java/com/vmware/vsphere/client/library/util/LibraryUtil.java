/*
 * Looks up localized strings by key in one resource bundle, loaded through this class's class
 * loader.
 */
package com.vmware.vsphere.client.library.util;

import com.vmware.vise.util.i18n.ResourceUtil;

public class LibraryUtil {

   /**
    * Not final, so reassigning it changes the bundle that every later lookup reads.
    */
   public static String LIBRARY_SERVICE_STRINGS = "libraryservice";

   public static String getLocalizedString(String key) {
      return ResourceUtil.getString(LIBRARY_SERVICE_STRINGS,
            key, LibraryUtil.class.getClassLoader());
   }

   public static String getLocalizedString(String key, String[] parameters) {
      return ResourceUtil.getString(LIBRARY_SERVICE_STRINGS,
            key, parameters, LibraryUtil.class.getClassLoader());
   }
}
