/*
 * Looks up localized strings from the h5networkservice resource through this class's class loader,
 * optionally filling in parameters. It also swaps null or empty values for the localized na
 * string.
 */
package com.vmware.vsphere.client.h5.network.util;

import com.vmware.vise.util.StringUtil;
import com.vmware.vise.util.i18n.ResourceUtil;

public class NetworkStringUtil {

   public static final String H5_NETWORK_SERVICE_STRINGS =
         "h5networkservice";

   public static String getString(String key) {
      return ResourceUtil.getString(H5_NETWORK_SERVICE_STRINGS, key, NetworkStringUtil.class.getClassLoader());
   }

   public static String getString(String key, String... parameters) {
      return ResourceUtil.getString(H5_NETWORK_SERVICE_STRINGS, key, parameters, NetworkStringUtil.class.getClassLoader());
   }

   public static String returnNaIfEmpty(String value) {
      if (StringUtil.isNullOrEmpty(value)) {
         return NetworkStringUtil.getString("na");
      }

      return value;
   }
}
