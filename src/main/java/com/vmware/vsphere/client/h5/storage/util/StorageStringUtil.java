package com.vmware.vsphere.client.h5.storage.util;

import com.vmware.vise.util.i18n.ResourceUtil;

/**
 * String utility class for h5storageservice
 */
public class StorageStringUtil {

   /**
    * Bundle name shared by both getString overloads.
    */
   public static final String H5_STORAGE_SERVICE_STRINGS = "h5storageservice"; //$NON-NLS-1$

   /**
    * Returns a string from a property file under h5storageservice plug-in.
    *
    * @param key of the string to find
    * @return localized string from resource file.
    */
   public static String getString(String key) {
      // The bundle is resolved through this class's loader so the plug-in's own resource files are
      // found.
      return ResourceUtil.getString(H5_STORAGE_SERVICE_STRINGS, key, StorageStringUtil.class
            .getClassLoader());
   }

   /**
    * Returns string formatted with the given parameters.
    *
    * @param key of the string to find
    * @param parameters values to be formatted
    * @return localized formatted string from resource file.
    */
   public static String getString(String key, String... parameters) {
      return ResourceUtil.getString(H5_STORAGE_SERVICE_STRINGS,
            key, parameters, StorageStringUtil.class.getClassLoader());
   }

   public static String getEmptyIfNull(String s) {
      return (s == null) ? "" : s;
   }
}
