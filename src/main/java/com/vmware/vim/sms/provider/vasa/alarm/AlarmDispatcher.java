/*
 * Polls one VASA provider for alarms, tracks whether the provider is reachable, and routes each
 * returned alarm to a handler chosen by its alarm type. pollAlarms is the single entry point. It
 * requests alarms using the stored last alarm ID, sets the provider online or offline from the
 * outcome, and feeds the heartbeat counters that decide when processOffline or processOnline runs.
 * It then hands the batch to processAlarms, which dispatches storage, compliance, manageability
 * and object alarms and advances the stored ID, so the next poll resumes from there. The counters,
 * flags and last alarm ID persist across calls, and each dispatcher holds one provider.
 */
package com.vmware.vim.sms.provider.vasa.alarm;

import com.vmware.vim.binding.sms.provider.VasaProviderInfo;
import com.vmware.vim.sms.domain.AlarmStatus;
import com.vmware.vim.sms.domain.ComplianceAlarm;
import com.vmware.vim.sms.domain.VasaAlarm;
import com.vmware.vim.sms.domain.enums.AlarmType;
import com.vmware.vim.sms.domain.enums.EntityType;
import com.vmware.vim.sms.provider.vasa.VasaProviderImpl;
import com.vmware.vim.sms.provider.vasa.VasaProviderInt;
import com.vmware.vim.sms.provider.vasa.VasaProviderUtils;
import com.vmware.vim.sms.provider.vasa.event.VpxdEventPoster;
import com.vmware.vim.sms.query.QueryManager;
import com.vmware.vim.sms.util.ServiceConfig;
import com.vmware.vim.sms.util.SmsSpringUtil;
import com.vmware.vim.storage.common.StorageObjectAssociation;
import com.vmware.vim.storage.common.util.DatastoreInfo;
import com.vmware.vim.vasa.InvalidArgument;
import com.vmware.vim.vasa.InvalidSession;
import com.vmware.vim.vasa.LostAlarm;
import com.vmware.vim.vasa.StorageFault;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds per-provider polling state: the resume point for alarm polling, plus the heartbeat
 * counters and edge flags that drive failover and failback.
 */
public class AlarmDispatcher {
   /*
    * We track consecutive heartbeat successes and failures separately,
    * and whether heartbeat was just lost or gained.
    */
   private static final Logger log =
   LoggerFactory.getLogger(AlarmDispatcher.class);
   /**
    * Sentinel resume point, used before any alarm is processed and after the provider reports
    * InvalidArgument or LostAlarm, so the next poll restarts from this value.
    */
   private static final long ALARM_START_ID = -1;
   private long lastAlarmId = ALARM_START_ID;
   private VasaProviderImpl provider = null;
   private VpxdEventPoster eventPoster = null;
   /**
    * Read once at construction; when true, every storage alarm is mapped to the sample datastore
    * instead of having one looked up.
    */
   private boolean sampleVpContext = false;
   private QueryManager queryManager = null;
   private int consecutivePollingFailureCount = 0;
   private int consecutivePollingSuccessCount = 0;
   /**
    * Set when a poll succeeds while the provider was offline; it stays set across later successes
    * until processOnline completes, so each later success keeps counting.
    */
   private boolean heartbeatJustRecovered = false;
   /**
    * Set when a failing poll marks the provider offline; it is cleared only after processOffline
    * succeeds, so a failing processOffline is retried on the next counted failure.
    */
   private boolean heartbeatJustLost = false;

   public AlarmDispatcher(VasaProviderInt provider,
         VpxdEventPoster vcPoster) {
      // The cast requires the concrete VasaProviderImpl; any other VasaProviderInt implementation
      // throws ClassCastException here.
      this.provider = (VasaProviderImpl) provider;
      this.sampleVpContext = ServiceConfig.getSampleVpContext();
      this.queryManager = SmsSpringUtil.getQueryManager();
      this.eventPoster = vcPoster;
   }

   public VasaAlarm[] pollAlarms() {
      log.trace(
            "[pollAlarms] For provider {}, last alarm ID = {}",
            this.provider.getUrl(), lastAlarmId);
      VasaAlarm[] alarms = null;
      try {
         // Passes the ID of the last processed alarm, which is -1 before any alarm has been
         // processed or after a reset.
         alarms = this.provider.getVasaClient().getAlarms(
               getLastAlarmId());

         /*
          * Any successful poll is taken as an indication that the
          * provider is back online.
          */
         VasaProviderInfo providerInfo = this.provider
               .getProviderInfo();
         // Status is held as a string, so it is compared case-insensitively to the enum name; an
         // offline provider whose call succeeds is set online here and starts the failback count.
         if (providerInfo.getStatus().equalsIgnoreCase(
               VasaProviderInfo.VasaProviderStatus.offline.name())) {
            this.provider
                  .setStatus(VasaProviderInfo.VasaProviderStatus.online);
            this.heartbeatJustRecovered = true;
         }
         // Called on every successful poll, but it only counts while heartbeatJustRecovered is
         // set.
         processHeartbeatSuccess();
      } catch (InvalidArgument e) {
         log.warn("Received InvalidArgument exception from the provider. Resetting the alarm id to {}",
                     ALARM_START_ID);
         // When provider returns InvalidArgument,
         // reset the lastAlarmId to ALARM_START_ID
         setLastProcessedAlarmId(ALARM_START_ID);
      } catch (StorageFault e) {
         // StorageFault and InvalidSession are only logged: provider status, heartbeat counters
         // and the alarm ID stay unchanged, and the method returns null.
         log.error(
               "Error occurred while polling alarms for provider: {}",
               this.provider.getUrl(), e);
      } catch (InvalidSession e) {
         log.error(
               "Error occurred while polling alarms for provider: {}",
               this.provider.getUrl(), e);
      } catch (LostAlarm e) {
         log.warn("Received LostAlarm exception from the provider. Resetting the alarm id to -1");
         // When provider returns LostAlarm, polling restarts from
         // ALARM_START_ID
         setLastProcessedAlarmId(ALARM_START_ID);
      } catch (Exception e) {
         VasaProviderInfo providerInfo = this.provider
               .getProviderInfo();
         if (providerInfo.getStatus().equalsIgnoreCase(
               VasaProviderInfo.VasaProviderStatus.offline.name())) {
            log
                  .error(
                        "Error: {} occured as provider: {} is offline",
                        e.getMessage(), this.provider.getUrl());
         } else {
            log.error(
                  "Error occurred while polling alarms for provider: {}",
                  this.provider.getUrl(), e);
         }
         /*
          * Always mark legacy providers offline; other providers
          * only if they are not already offline.
          */
         if (this.provider.isLegacyProvider() ||
               !providerInfo.getStatus().equalsIgnoreCase(
                     VasaProviderInfo.VasaProviderStatus.offline.name())) {
            // A non-legacy provider that is already offline keeps its status and flag, so repeated
            // failures are counted only while the flag from the first loss is still set; legacy
            // providers set the flag again on every failure.
            this.provider
                  .setStatus(VasaProviderInfo.VasaProviderStatus.offline);
            this.heartbeatJustLost = true;
         }
         processHeartbeatFailure();
      }
      // Check for Alarms
      if (alarms == null || alarms.length == 0) {
         // A failed poll also returns null, so callers cannot tell an empty batch from an error.
         return null;
      }
      log.debug("[pollAlarms] Found {} alarms found.", alarms.length);
      // processAlarms advances lastAlarmId, so the next call resumes after this batch.
      processAlarms(alarms);
      return alarms;
   }

   /*
    * Keep track of consecutive heartbeat failures, and trigger
    * provider failover (processOffline) once the number of failures
    * reaches the configurable HeartbeatCountToTriggerFailover.
    *
    * If heartbeat wasn't just lost, do not process failures.
    */
   private void processHeartbeatFailure() {

      // Counts only while a loss is pending; once processOffline has succeeded, further failures
      // are ignored until the flag is set again.
      if (!heartbeatJustLost) {
         this.log.trace(
               "Skipping failover: heartbeatJustLost={}",
               this.heartbeatJustLost);
         return;
      }

      // A counted failure ends any run of successes; the failure counter is not reset here, only
      // by a counted success. Example: with a configured count of 3, the third counted failure
      // calls processOffline.
      consecutivePollingSuccessCount = 0;
      ++consecutivePollingFailureCount;
      if (consecutivePollingFailureCount >= ServiceConfig
            .getHeartbeatCountToTriggerFailover()) {
         log.debug(
               "[processHeartbeatFailure] {} consecutive heartbeat failures...",
               consecutivePollingFailureCount);
         try {
            this.provider.processOffline();
            // Reset failure indicator
            heartbeatJustLost = false;
         } catch (Exception e) {
            // The flag stays set, so the next failed poll increments the count again and retries
            // processOffline.
            log.error(
                  "[processHeartbeatFailure] Failed while processing offline state",
                  e);
         }
      } else {
         log.trace(
               "{} consecutive heartbeat failures, skipping failover!!!",
               consecutivePollingFailureCount);
      }
   }

   /*
    * Keep track of consecutive heartbeat successes, and trigger
    * provider failback (processOnline) once the number of successes
    * reaches the configurable HeartbeatCountToTriggerFailover.
    *
    * If heartbeat wasn't just recovered, do not process successes.
    */
   private void processHeartbeatSuccess() {

      if (!heartbeatJustRecovered) {
         this.log.trace(
               "Skipping failback: heartbeatJustRecovered={}",
               this.heartbeatJustRecovered);
         return;
      }

      // Mirrors the failure path: a counted success clears the failure run, and the same
      // configured count gates failback.
      consecutivePollingFailureCount = 0;
      ++consecutivePollingSuccessCount;

      // Example with a count of 3: the first success after being offline sets the provider online
      // and counts 1; the provider is then online but the flag is still set, so the next two
      // successes count 2 and 3, and the third calls processOnline.
      if (consecutivePollingSuccessCount >= ServiceConfig
            .getHeartbeatCountToTriggerFailover()) {
         log.debug(
               "[processHeartbeatSuccess] {} consecutive heartbeat successes...",
               consecutivePollingSuccessCount);
         try {
            this.provider.processOnline();
            // Reset failure indicator
            heartbeatJustRecovered = false;
         } catch (Exception e) {
            log.error(
                  "[processHeartbeatSuccess] Failed while processing online state",
                  e);
         }
      } else {
         log.trace(
               "{} consecutive heartbeat successes, skipping failback!!!",
               consecutivePollingSuccessCount);
      }
   }

   /**
    * Handles alarms in array order; an exception on one alarm is logged and the loop goes on to
    * the next.
    */
   private void processAlarms(VasaAlarm[] alarms) {
      log.debug("[processAlarms] processing {} alarms ...",
            alarms.length);
      VasaAlarm sa = null;
      for (int i = 0; i < alarms.length; i++) {
         sa = alarms[i];
         // Null entries are skipped before the try block, so they do not move lastAlarmId.
         if (sa == null) {
            log.error("[processAlarms] Invalid null alarm - continue processing other alarms");
            continue;
         }
         log.debug(
               "[processAlarms] alarmId {}\nalarmType {}\nobjectId {}\nobjType {}\nstatus {}\nmessgaeId {}\nalarmTimeStamp {}",
               sa.getAlarmId(), sa.getAlarmType(), sa.getObjectId(),
               sa.getObjectType(), sa.getStatus(), sa.getMessageId(),
               sa.getAlarmTimeStamp());
         try {
            // The continue runs inside try, so the finally block still records this alarm's ID;
            // invalid alarms are skipped and not requested again.
            if (isAlarmInvalid(sa)) {
               log.error("[processAlarms] Invalid alarm - continue processing other alarms");
               continue;
            }
            String alarmType = sa.getAlarmType();
            String vasaObjectType = sa.getObjectType();
            // SpaceCapacity and Capability alarms are handled only for LUN and file-system
            // objects; other object types are logged and dropped.
            if (alarmType.equalsIgnoreCase(AlarmType.SpaceCapacity
                  .toString())
                  || alarmType.equalsIgnoreCase(AlarmType.Capability
                        .toString())) {
               // Alarm type and alarm object type should be valid
               // i.e. alarm object type should either be a lun or
               // file system.
               if ((vasaObjectType
                     .equalsIgnoreCase(EntityType.StorageLun.toString()) || vasaObjectType
                     .equalsIgnoreCase(EntityType.StorageFileSystem
                           .toString()))) {
                  processStorageAlarm(sa);
               } else {
                  // Log it for debugging generic alarms that are
                  // currently being ignored.
                  log.info(
                        "[processAlarms] Skipping alarm {} due to incorrect VASA object type {} for alarm type {}",
                        sa.getAlarmId(), vasaObjectType, alarmType);
               }
            } else if (alarmType.equalsIgnoreCase(AlarmType.Compliance
                  .toString())) {
               // A Compliance type on a plain VasaAlarm is rejected, because the handler needs the
               // container ID that only ComplianceAlarm carries.
               if (sa instanceof ComplianceAlarm) {
                  processComplianceAlarm((ComplianceAlarm) sa);
               } else {
                  log.error(
                        "[processAlarms] Invalid Compliance alarm {}",
                        sa.getAlarmId());
               }
            } else if (alarmType.equalsIgnoreCase(AlarmType.Manageability.toString())) {
               processManagebilityAlarm(sa);
            } else if (alarmType.equalsIgnoreCase(AlarmType.Object.toString())) {
               // Object alarms take the storage path for any object type, so the datastore info
               // can be null for types the lookup does not map; alarm types matching no branch are
               // ignored.
               processStorageAlarm(sa);
            }
         } catch (Exception e) {
            log.error("[processAlarms] Exception while processing the alarm: {}", sa.getAlarmId(), e);
         } finally {
            // Runs for every non-null alarm, whether handled, invalid, unmatched or failed, so
            // lastAlarmId ends at the ID of the last non-null entry in array order.
            setLastProcessedAlarmId(sa.getAlarmId());
         }
      }
   }

   /**
    * Requires timestamp, type, status, object ID and object type, all of which later steps use
    * without null checks; the message ID may be null.
    */
   private boolean isAlarmInvalid(VasaAlarm alarm) {
      return ((alarm.getAlarmTimeStamp() == null)
            || (alarm.getAlarmType() == null)
            || (alarm.getStatus() == null)
            || (alarm.getObjectId() == null)
      || (alarm.getObjectType() == null));
   }

   /**
    * Process compliance alarm. Notifies appropriate listeners depending on the
    * compliance object type. If the object type of compliance alarm is container
    * , then the {@link ComplianceAlarmListener} is notified of the alarm event.
    *
    * @param compliance
    */
   private void processComplianceAlarm(ComplianceAlarm compliance) {
      // Check if the alarm is for storage container / storage object and notify the
      // appropriate observers so that compliance check can be initiated.
      if (compliance.getObjectType()
            .equalsIgnoreCase(EntityType.StorageContainer.toString())) {
         log.info("[processComplianceAlarm] Processing storage container alarm:{}",
               compliance.getAlarmId());
         // Exceptions from this branch are not caught here and reach the per-alarm catch in
         // processAlarms.
         ComplianceAlarmListener.getInstance().notifyObservers(compliance.getContainerId());
      } else if (compliance.getObjectType().equalsIgnoreCase(EntityType.StorageObject.toString())) {
         log.info("[processComplianceAlarm] Processing storage object alarm:{}",
               compliance.getAlarmId());
         StorageObjectAssociation soa = null;
         try {
            // Lookup and posting failures are logged and swallowed; object types other than
            // container and storage object are ignored.
            soa = this.queryManager.retrieveStorageObjectInfo(compliance.getObjectId());
            this.eventPoster.processComplianceAlarm(this.provider, compliance, soa);
         } catch (Exception e) {
            log.error("Exception occured while posting compliance alarm for {}", compliance.getObjectId(), e);
         }
      }
   }

   private void processStorageAlarm(VasaAlarm sa) throws Exception {
      DatastoreInfo datastoreInfo = this.getDatastoreInfoForAlarm(sa);
      // The datastore info may be null and is passed to the event poster as it is.
      this.eventPoster.processVasaAlarm(this.provider, sa, datastoreInfo);
   }

   private void processManagebilityAlarm(final VasaAlarm alarm) {
      // Array IDs are prefixed with the provider namespace before they reach the failover handler.
      final String arrayId = VasaProviderUtils.getNamespacePrefixedObjectId(this.provider.getNamespace(),
            alarm.getObjectId());

      // Red unmanages the array and Green manages it again; any other status changes nothing.
      if (alarm.getStatus().equalsIgnoreCase(AlarmStatus.Red.toString())) {
         this.provider.getFailoverHandler().unmanageArray(this.provider, arrayId);
      } else if (alarm.getStatus().equalsIgnoreCase(AlarmStatus.Green.toString())) {
         this.provider.getFailoverHandler().manageArray(this.provider, arrayId);
      }
   }

   private DatastoreInfo getDatastoreInfoForAlarm(VasaAlarm sa)
         throws Exception {
      log.debug("[getDatastoreInfoForAlarm] Getting datastore info");
      DatastoreInfo datastoreInfo = null;
      // The sample context overrides the lookup for every object type.
      if (this.sampleVpContext) {
         // Use the sample vp context
         datastoreInfo = new DatastoreInfo(this.queryManager.getSampleDatastoreMoRef(), null);
      } else {
         // LUNs map to VMFS, file systems to NFS and containers to vVol datastores; other object
         // types leave the result null.
         if (sa.getObjectType().equalsIgnoreCase(EntityType.StorageLun.toString())) {
            datastoreInfo = this.queryManager.lookupVmfsDatastore(this.provider, sa.getObjectId());
         } else if (sa.getObjectType().equalsIgnoreCase(EntityType.StorageFileSystem.toString())) {
            datastoreInfo = this.queryManager.lookupNfsDatastore(this.provider, sa.getObjectId());
         } else if (sa.getObjectType().equalsIgnoreCase(EntityType.StorageContainer.toString())) {
            datastoreInfo = this.queryManager.lookupVvolDatastore(this.provider, sa.getObjectId());
         }
      }
      if (datastoreInfo != null) {
         log.debug("[getDatastoreInfoForAlarm] Datastore info for the received alarm - {}", datastoreInfo);
      } else {
         log.debug("[getDatastoreInfoForAlarm] No datastore found!");
      }
      return datastoreInfo;
   }

   private void setLastProcessedAlarmId(long lastAlarmId) {
      this.lastAlarmId = lastAlarmId;
   }

   private long getLastAlarmId() {
      return this.lastAlarmId;
   }

   public VasaProviderInt getProvider() {
      return this.provider;
   }
}
