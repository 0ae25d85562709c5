/*
 * Fetches localized text by key from the "h5rpservice" bundle, loaded with this class's class
 * loader; the varargs overload also passes parameters for substitution into the message.
 */
package com.vmware.vsphere.client.rp.util;

import com.vmware.vise.util.i18n.ResourceUtil;

public class ResourcePoolStringUtil {
   public static final String H5_RP_SERVICE_STRINGS = "h5rpservice";

   public static String getString(String key) {
      return ResourceUtil.getString(H5_RP_SERVICE_STRINGS, key,
            ResourcePoolStringUtil.class.getClassLoader());
   }

   public static String getString(String key, String... parameters) {
      return ResourceUtil.getString(H5_RP_SERVICE_STRINGS, key, parameters,
            ResourcePoolStringUtil.class.getClassLoader());
   }

}
