package com.vmware.opsmgmt.client.alarms.util;

import com.vmware.opsmgmt.client.alarms.ServiceAlarmInfo;
import com.vmware.opsmgmt.client.alarms.TriggeredAlarmDetails;
import com.vmware.vim.binding.vim.AboutInfo;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.alarm.AlarmInfo;
import com.vmware.vim.binding.vim.alarm.AlarmState;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.core.model.monitor.IssueInfo;
import com.vmware.vise.core.model.monitor.IssueStatus;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.commons.VcServiceUtil;
import com.vmware.vise.vim.commons.VimSessionUtil;
import com.vmware.vise.vim.commons.vcservice.VcService;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Builds the IssueInfo shown for one triggered alarm, adding the alarm definition, entity name,
 * icon and label ids, and whether a VAMI link applies.
 */
public class IssueInfoBuilder {
   private static final Log _logger = LogFactory.getLog(IssueInfoBuilder.class);

   // The sync object to lock on when accessing objects from the HttpSession.
   private static final String ISSUE_INFO_BUILDER_SYNC_OBJECT_KEY = "com.vmware.opsmgmt.client.alarms.util.IssueInfoBuilder";

   // System name of DB health alarms
   private static final String DB_HEALTH_ALARM_SYSTEM_NAME = "alarm.DBHealthAlarm";

   // keys for data in HttpSession

   // Map from VC instance UUID to whether the OS type for that VC instance is Linux. Set lazily.
   private static final String SERVER_GUID_TO_OS_TYPE_MAP = "serverGuidToOsTypeMap";

   private static final String OS_TYPE_LINUX = "linux";

   /**
    * Returns null when alarmById has no entry for the alarm, so callers must handle null.
    * acknowledgedAlarm.time and acknowledgedAlarm.entity must be non-null. The icon and label maps
    * are optional, and a null or empty map is skipped.
    */
   public IssueInfo build(AlarmState acknowledgedAlarm, Map<ManagedObjectReference, AlarmInfo> alarmById,
         Map<ManagedObjectReference, String> entityMoNameById,
         Map<ManagedObjectReference, String> entityIconIds, Map<ManagedObjectReference, String> entityLabelsIds) {
      boolean hasEntityIconIds = (entityIconIds != null ? !entityIconIds.isEmpty() : false);
      boolean hasEntityLabelIds = (entityLabelsIds != null ? !entityLabelsIds.isEmpty() : false);
      // This check must come before reading details.alarmInfo.entity below, which would otherwise
      // dereference a missing definition.
      if (!alarmById.containsKey(acknowledgedAlarm.alarm)) {
         _logger.warn("AlarmInfo is not available for the following alarm: " + acknowledgedAlarm.key);
         return null;
      }
      IssueInfo issue = new IssueInfo();
      issue.typeDisplayName = Util.getLocalizedString("alarmIssue.displayName");
      issue.timestamp = acknowledgedAlarm.time.getTime();
      issue.entity = acknowledgedAlarm.entity;
      // Left null when the entity has no name in entityMoNameById.
      issue.entityName = entityMoNameById.get(acknowledgedAlarm.entity);
      issue.description = getAlarmDescription(acknowledgedAlarm.alarm, alarmById);
      issue.status = convertAlarmStatus(acknowledgedAlarm.overallStatus);
      TriggeredAlarmDetails details = new TriggeredAlarmDetails();
      details.alarmState = acknowledgedAlarm;
      details.alarmInfo = alarmById.get(acknowledgedAlarm.alarm);
      details.definedInEntityName = entityMoNameById.get(details.alarmInfo.entity);
      if (hasEntityIconIds) {
         details.entityIconId = entityIconIds.get(acknowledgedAlarm.entity);
      }
      if (hasEntityLabelIds) {
         details.entityLablesIds = entityLabelsIds.get(acknowledgedAlarm.entity);
      }

      // Show VAMI link if it is DB Health alarm and current VC instance is VCSA
      details.showVAMILink = isDBHealthAlarm(details.alarmInfo)
            && vcIsVCSA(acknowledgedAlarm.entity.getServerGuid());

      issue.details = details;
      return issue;
   }

   /**
    * Same as the five-argument build, then attaches serviceAlarmInfo. Nothing is attached when
    * that build returns null.
    */
   public IssueInfo build(AlarmState acknowledgedAlarm, Map<ManagedObjectReference, AlarmInfo> alarmById,
         Map<ManagedObjectReference, String> entityMoNameById,
         Map<ManagedObjectReference, String> entityIconIds, Map<ManagedObjectReference, String> entityLabelsIds,
         ServiceAlarmInfo serviceAlarmInfo) {
      IssueInfo issue = build(acknowledgedAlarm, alarmById, entityMoNameById, entityIconIds, entityLabelsIds);
      if (issue != null) {
         issue.service = serviceAlarmInfo;
      }
      return issue;
   }

   /**
    * Maps yellow to WARNING and red to ERROR. Green, gray and any other value map to INFO.
    * overallStatus must not be null, since a switch on a null enum throws.
    */
   private IssueStatus convertAlarmStatus(ManagedEntity.Status overallStatus) {
      switch (overallStatus) {
      case yellow:
         return IssueStatus.WARNING;
      case red:
         return IssueStatus.ERROR;
      case green:
         return IssueStatus.INFO;
      case gray:
         return IssueStatus.INFO;
      default:
         return IssueStatus.INFO;
      }
   }

   /**
    * Returns the alarm's name, or "" when no definition is found, so the description is never
    * null.
    */
   private String getAlarmDescription(ManagedObjectReference alarmReference,
         Map<ManagedObjectReference, AlarmInfo> alarmById) {
      if (alarmById.get(alarmReference) != null) {
         return alarmById.get(alarmReference).name;
      } else {
         _logger.warn(String.format("Could not retrieve alarm definition for a triggered alarm - %s",
               alarmReference.toString()));
         return "";
      }
   }

   /**
    * Check if the given AlarmInfo corresponds to the DB Health Alarm.
    *
    * @param alarmInfo The AlarmInfo to check.
    * @return true if it corresponds to the DB Health Alarm; false otherwise.
    */
   private boolean isDBHealthAlarm(AlarmInfo alarmInfo) {
      // Exact, case-sensitive match on systemName. A null or empty systemName counts as not the DB
      // Health alarm.
      boolean isDBHealthAlarm = !StringUtil.isNullOrEmpty(alarmInfo.systemName)
            && alarmInfo.systemName.equals(DB_HEALTH_ALARM_SYSTEM_NAME);
      return isDBHealthAlarm;
   }

   /**
    * Check if the VC instance with given UUID has OS type of Linux.
    *
    * @param instanceUuid The VC UUID.
    * @return true if the OS type of the VC instance is Linux; false if not or if there was an error.
    */
   private boolean vcIsVCSA(String instanceUuid) {
      boolean vcIsVcsa = false;

      // Get VC connection
      VcService vcService = VimSessionUtil.getService(instanceUuid);
      // Without a VC connection or a session, this returns false and caches nothing, so a later
      // call can still succeed.
      if (vcService == null) {
         return vcIsVcsa;
      }
      HttpSession session = SessionUtil.getHttpSession();
      if (session == null) {
         return vcIsVcsa;
      }
      Object syncObj = SessionUtil.getSyncObject(ISSUE_INFO_BUILDER_SYNC_OBJECT_KEY, session);

      // Every request in the same session shares this per-session lock. It makes the
      // create-if-absent of the cache map and the check-then-put on it atomic.
      synchronized(syncObj) {
         // Get cached map of UUID to OS type
         Map<String, Boolean> uuidToIsOsTypeLinuxMap = (Map<String, Boolean>) SessionUtil.getData(SERVER_GUID_TO_OS_TYPE_MAP);
         if (uuidToIsOsTypeLinuxMap == null) {
            uuidToIsOsTypeLinuxMap = new HashMap<String, Boolean>();
            SessionUtil.setData(SERVER_GUID_TO_OS_TYPE_MAP, uuidToIsOsTypeLinuxMap);
         }
         if (uuidToIsOsTypeLinuxMap.containsKey(instanceUuid)) {
            return uuidToIsOsTypeLinuxMap.get(instanceUuid);
         }

         AboutInfo info = null;

         // if vc version is 6.1 or later
         // get the about info and determine if its OS type is Linux or not;
         // otherwise vcIsVcsa stays false.
         if (VcServiceUtil.isVc61OrLater(instanceUuid)) {
            try {
               info = vcService.getServiceContent().getAbout();
               // A substring match, so any osType containing "linux" counts. A null or empty
               // osType gives false.
               vcIsVcsa = (!StringUtil.isNullOrEmpty(info.osType) && info.osType.contains(OS_TYPE_LINUX));
            } catch (Exception e) {
               // A failure leaves vcIsVcsa false, and that false is cached below.
               _logger.error("Failed to retrieve service about info.", e);
            }
         }

         // Cache OS type of this VC instance
         uuidToIsOsTypeLinuxMap.put(instanceUuid, vcIsVcsa);
         return vcIsVcsa;
      }
   }
}
