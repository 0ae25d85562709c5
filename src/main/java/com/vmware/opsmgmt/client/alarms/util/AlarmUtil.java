package com.vmware.opsmgmt.client.alarms.util;

import com.vmware.vim.binding.vim.AboutInfo;
import com.vmware.vim.binding.vim.alarm.AlarmInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.vim.commons.VcServiceUtil;
import com.vmware.vise.vim.commons.VimSessionUtil;
import com.vmware.vise.vim.commons.messaging.PartialUpdateItem;
import com.vmware.vise.vim.commons.vcservice.VcService;

import java.util.HashMap;
import java.util.Map;

/**
 * Container for constants related to data objects, UI resources, etc, for
 * Alarms.
 * 
 * 
 */
public class AlarmUtil {
   
   public static final String INFO_PROPERTY = "info";
   public static final String NAME_PROPERTY = "name";
   public static final String INFO_ENTITY_PROPERTY = "info.entity";
   public static final String IS_ROOT_FOLDER_PROPERTY = "isRootFolder";
   
   public static final String GENERIC_ISSUE_TYPE = "Issue";
   public static final String ALARM_ISSUE_TYPE = "AlarmIssue";
   public static final String META_ALARMINFO_NAME = "alarmInfoName";
   public static final String META_SHOW_VAMI_LINK = "showVAMILink";
   public static final String META_ISSUE_URI = "issueUri";
   public static final String META_ISSUE_INFO = "issueInfo";
   // indicating the object is an updated object actively
   public static final String META_OBJ_GUID = "objUpdateGuid";

   public  static final String  DB_HEALTH_ALARM_SYSTEM_NAME = "alarm.DBHealthAlarm";
   public  static final String  OS_TYPE_LINUX = "linux";

   /**
    * The maximum top triggered alarms the VC will provide.
    */
   public static final int TOP_TRIGGERED_ALARMS_COUNT_IN_VC = 150;
   
   /**
    * Creates and attaches a metadata map on first use. A later call with the same key overwrites
    * the earlier value.
    */
   public static <T> void assignMetadata(PartialUpdateItem<T> updateItem, String key, Object value) {
      Map<String, Object> metadata = updateItem.getMetadata();
      if (metadata == null) {
         metadata = new HashMap<String, Object>();
         updateItem.setMetadata(metadata);
      }
      metadata.put(key, value);      
   }

   /**
    * Check if the VAMI link should be displayed for the given alarm.
    * @param alarmInfo AlarmInfo for the alarm
    * @param targetObj the object that this alarm should be associated to.
    * @return whether to show the link; only for DB health alarms on a VCSA
    */
   public static boolean isVamiLinkVisisble(
         final AlarmInfo alarmInfo,
         final ManagedObjectReference targetObj) {
      //Return false if targetObj is null or alarmInfo is null
      if (targetObj == null || alarmInfo == null) {
         return false;
      }

      // Both must hold, and the VC lookup runs only for DB health alarms because && stops early.
      return isDBHealthAlarm(alarmInfo) && vcIsVCSA(targetObj.getServerGuid());
   }

   /**
    * Check whether the given alarmInfo represents the DB Health alarm
    * @param alarmInfo : Base object representing an alarm
    * @return boolean true if the alarm is DB health.
    */
   private static boolean isDBHealthAlarm(final AlarmInfo alarmInfo) {
      // An exact, case-sensitive match on the system name.
      return !StringUtil.isNullOrEmpty(alarmInfo.systemName) && alarmInfo.systemName.equals(AlarmUtil.DB_HEALTH_ALARM_SYSTEM_NAME);
   }

   /**
    * Check if this VC is VCSA or not, only VCSA has VAMI service, so need to hide the
    * VAMI link if not VCSA.
    * @param vcServerGuid VC server GUID.
    * @return whether the VC is a VCSA, default false.
    */
   private static boolean vcIsVCSA(String vcServerGuid) {
      boolean isVcsa = false;

      VcService vcService = VimSessionUtil.getService(vcServerGuid);
      // An unknown VC hides the link.
      if (vcService == null) { //hide the VAMI link if we don't know the VC version.
         return isVcsa;
      }

      // VCs before 6.5 never count as VCSA here, so the result stays false.
      if (VcServiceUtil.is65VcOrLaterByServerGuid(vcServerGuid)) {
         AboutInfo aboutInfo = vcService.getServiceContent().getAbout();
         // Any osType containing "linux", matched case-sensitively, counts as a VCSA.
         isVcsa = !StringUtil.isNullOrEmpty(aboutInfo.osType)
                  && aboutInfo.osType.contains(OS_TYPE_LINUX);
      }

      return isVcsa;
   }
}
