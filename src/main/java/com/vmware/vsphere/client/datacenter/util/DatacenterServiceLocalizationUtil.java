/*
 * Looks up a localized string by key in the fixed "DatacenterService" resource bundle, passing
 * this class's own class loader along with it.
 */
package com.vmware.vsphere.client.datacenter.util;

import com.vmware.vise.util.i18n.ResourceUtil;

public class DatacenterServiceLocalizationUtil {
   private static final String RESOURCE_BUNDLE_NAME = "DatacenterService";

   public static String getLocalizedString(String key) {
      return ResourceUtil.getString(RESOURCE_BUNDLE_NAME, key,
            DatacenterServiceLocalizationUtil.class.getClassLoader());
   }
}
