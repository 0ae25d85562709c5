/*
 * Looks up localized strings for the alarm extension through ResourceUtil, and every lookup passes
 * this class's class loader. Plain and formatted lookups read the opsmgmtservice bundle, while
 * trigger names and other lookups read the VpxClientStrings bundle.
 */
package com.vmware.opsmgmt.client.extension.alarms;

import com.vmware.opsmgmt.client.extension.alarms.configuration.Trigger;
import com.vmware.vise.util.ValidationUtil;
import com.vmware.vise.util.i18n.ResourceUtil;

public class Localization {
   private static final String OPSMGMT_STRINGS = "opsmgmtservice";

   public static final String RES_PREFIX = "Alarm.Metadata.";

   public static String getString(final String resourceId) {
      ValidationUtil.paramsNotNull(resourceId);
      return ResourceUtil.getString(OPSMGMT_STRINGS, resourceId, Localization.class.getClassLoader());
   }

   public static String getFormattedString(final String resourceId, final String... paramNames) {
      ValidationUtil.paramsNotNull(resourceId, paramNames);
      return ResourceUtil.getString(OPSMGMT_STRINGS, resourceId, paramNames,
            Localization.class.getClassLoader());
   }

   public static String getTriggerName(final Trigger trigger) {
      ValidationUtil.paramsNotNull(trigger);
      // Trigger names are looked up under Alarm.Metadata plus the trigger's nameResourceId, so a
      // nameResourceId of cpuUsage looks up Alarm.Metadata.cpuUsage.
      return ResourceUtil.getString("VpxClientStrings",
            RES_PREFIX + trigger.nameResourceId, Localization.class.getClassLoader());
   }

   public static String getVpxString(final String resourceId) {
      ValidationUtil.paramsNotNull(resourceId);
      return ResourceUtil.getString("VpxClientStrings", resourceId,
                                    Localization.class.getClassLoader());
   }
}
