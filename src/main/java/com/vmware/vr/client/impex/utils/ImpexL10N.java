package com.vmware.vr.client.impex.utils;

import com.vmware.dr.ui.tools.utilities.L10NHelper;

/**
 * Helper class for localizing resource strings.
 */
public class ImpexL10N {
   
   // Name of the property bundle ('<BUNDLE>.properties')
   private static final String BUNDLE = "impex-service";
   
   // Class loader with access to the property file
   private static final ClassLoader LOADER = ImpexL10N.class.getClassLoader();
   
   /**
    * Convenience method for localizing strings.
    * 
    * @param key   Name identifier for the string to localize.
    * @param args  Optional formatting parameters.
    * @return      The localized string.
    */
   public static String localize(final String key, final Object... args) {
      // The bundle is looked up through this class's loader, so the properties file must be
      // visible to it.
      return L10NHelper.localize(BUNDLE, LOADER, key, args);
   }
}
