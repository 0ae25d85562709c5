/*
 * Resolves localized strings for the sites module by passing the "vrsites" bundle and this class's
 * own class loader, along with the key and format parameters, to the shared L10N helper.
 */
package com.vmware.vr.client.sites;

import com.vmware.dr.ui.tools.utilities.L10NHelper;

public class SitesL10N {

   private static final String BUNDLE = "vrsites";
   private static final ClassLoader LOADER = SitesL10N.class.getClassLoader();

   public static String localize(String key, Object... params) {
      return L10NHelper.localize(BUNDLE, LOADER, key, params);
   }
}
