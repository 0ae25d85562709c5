/*
 * Looks up localized text by key in the replications-service bundle, loaded with this class's
 * class loader, filling in any parameters.
 */
package com.vmware.vr.client.replications;

import com.vmware.dr.ui.tools.utilities.L10NHelper;

public class ReplicationsL10N {

   private static final String BUNDLE = "replications-service";
   private static final ClassLoader LOADER = ReplicationsL10N.class.getClassLoader();

   public static String localize(String key, Object... params) {
      return L10NHelper.localize(BUNDLE, LOADER, key, params);
   }
}
