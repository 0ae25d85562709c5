/*
 * Looks up strings by key in the h5hostservice bundle, loaded through this class's class loader;
 * the varargs form passes parameters that fill the string's placeholders.
 */
package com.vmware.vsphere.client.host.util;

import com.vmware.vise.util.i18n.ResourceUtil;

public class HostStringUtil {
   public static final String H5_HOST_SERVICE_STRINGS = "h5hostservice";

   public static String getString(String stringKey) {
      return ResourceUtil.getString(H5_HOST_SERVICE_STRINGS,
            stringKey, HostStringUtil.class.getClassLoader());
   }

   public static String getString(String stringKey, String... parameters) {
      return ResourceUtil.getString(H5_HOST_SERVICE_STRINGS,
            stringKey, parameters, HostStringUtil.class.getClassLoader());
   }
}
