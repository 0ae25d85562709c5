package com.vmware.opsmgmt.client.alarms.util;

import com.vmware.vim.binding.vim.alarm.AlarmState;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.util.i18n.ResourceUtil;

/**
 * Utilities for the client side alarm implementation.
 */
public class Util {

   public static String ALARM_SERVICE_STRINGS = "alarmservice";

   /**
    * Uses i18n Utils to retrieve localized strings from the properties bundle.
    *
    * @param key
    *           The key in the properties bundle that is used to retrieve the
    *           desired value
    *
    * @return The localized string for the given key.
    */
   public static String getLocalizedString(String key) {
      // Resolves the key in the "alarmservice" bundle using this class's own class loader.
      return ResourceUtil.getString(ALARM_SERVICE_STRINGS, key, Util.class.getClassLoader());
   }

   /**
    * Builds a unique key from the given alarm fields.
    *
    * @param alarmState
    *           The AlarmState from which we take the values to build the key
    * @return The unique key
    */
   public static String buildAlarmKey(AlarmState alarmState) {
      if (alarmState == null || alarmState.alarm == null || StringUtil.isNullOrEmpty(alarmState.key)) {
         throw new IllegalArgumentException("Alarm key and alarm fields cannot be null");
      }

      return String.format("%s_%s", alarmState.alarm.getServerGuid(), alarmState.key);
   }
}
