package com.vmware.vise.util.liveupdates;

import com.vmware.vise.util.client.configuration.ConfigurationService;

/**
 * The live-update switches of the client configuration. Each is on unless its property is "false";
 * the property-collector based alarm updates are on only when their property is "true".
 */
public final class LiveUpdatesUtil {

   public static final String ALARMS = "live.updates.alarms.enabled";
   public static final String ALARMS_PC_BASED = "live.updates.alarms.pc.enabled";
   public static final String NAV_TREE = "live.updates.navtree.enabled";
   public static final String LISTS = "live.updates.lists.enabled";

   private LiveUpdatesUtil() {
   }

   public static boolean alarmsEnabled(ConfigurationService configuration) {
      return !"false".equalsIgnoreCase(property(configuration, ALARMS));
   }

   public static boolean alarmsPcBasedUpdateEnabled(ConfigurationService configuration) {
      return "true".equalsIgnoreCase(property(configuration, ALARMS_PC_BASED));
   }

   public static boolean navTreeEnabled(ConfigurationService configuration) {
      return !"false".equalsIgnoreCase(property(configuration, NAV_TREE));
   }

   public static boolean listsEnabled(ConfigurationService configuration) {
      return !"false".equalsIgnoreCase(property(configuration, LISTS));
   }

   private static String property(ConfigurationService configuration, String key) {
      return configuration == null ? null : configuration.getProperty(key);
   }
}
