package com.vmware.vim.sms.provider.vasa.event;

import com.vmware.vim.binding.sms.provider.VasaProviderInfo;
import com.vmware.vim.sms.client.VasaClient;
import com.vmware.vim.sms.domain.VasaEvent;
import com.vmware.vim.sms.domain.enums.ConfigEventType;
import com.vmware.vim.sms.domain.enums.EntityType;
import com.vmware.vim.sms.domain.enums.EventType;
import com.vmware.vim.sms.domain.replication.FaultDomainId;
import com.vmware.vim.sms.domain.replication.ReplicationGroupId;
import com.vmware.vim.sms.domain.storage.StorageArray;
import com.vmware.vim.sms.fault.QueryException;
import com.vmware.vim.sms.fault.TaskFailedException;
import com.vmware.vim.sms.fault.VasaServiceException;
import com.vmware.vim.sms.provider.vasa.VasaProviderImpl;
import com.vmware.vim.sms.provider.vasa.VasaProviderInt;
import com.vmware.vim.sms.provider.vasa.VasaProviderUtils;
import com.vmware.vim.sms.provider.vasa.task.ConfigUpdateTask;
import com.vmware.vim.sms.provider.vasa.task.SystemSyncTask;
import com.vmware.vim.sms.qs.QueryMapper;
import com.vmware.vim.sms.util.ServiceConfig;
import com.vmware.vim.sms.util.SmsSpringUtil;
import com.vmware.vim.storage.common.util.Features;
import com.vmware.vim.vasa.InvalidArgument;
import com.vmware.vim.vasa.InvalidSession;
import com.vmware.vim.vasa.LostEvent;
import com.vmware.vim.vasa.StorageFault;

import java.util.Iterator;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Polls events from one VASA provider and routes each by event type. It remembers the id of the
 * last event it handled so the next poll resumes after it. Queued additions are covered by one
 * full provider sync per SyncTask round, so a burst of such events costs a single sync.
 */
public class EventDispatcher {

   private static final Logger log = LoggerFactory
         .getLogger(EventDispatcher.class);

   /**
    * Sentinel meaning no event handled yet; lastEventId falls back to it after InvalidArgument or
    * LostEvent.
    */
   private static final long EVENT_START_ID = -1l;

   /**
    * Written by pollEvents and processEvents, which run on the scheduler thread and in fetch().
    */
   private long lastEventId = EVENT_START_ID;

   private VasaProviderImpl provider = null;

   /**
    * Only empty versus non-empty matters to SyncTask. Adds beyond the 100 capacity are dropped
    * with a warning rather than blocking the caller.
    */
   private final BlockingQueue<VasaEvent> eventQueue;

   /**
    * Default queue capacity
    */
   public static final int DEFAULT_EVENT_QUEUE_CAPACITY = 100;

   private VpxdEventPoster eventPoster = null;

   private ConfigUpdateTask updateTask = null;

   private SyncTask syncTask = null;

   public EventDispatcher(VasaProviderInt provider, VpxdEventPoster poster) {
      // The cast means any VasaProviderInt other than VasaProviderImpl fails here with
      // ClassCastException.
      this.provider = (VasaProviderImpl) provider;
      this.eventQueue = new ArrayBlockingQueue<VasaEvent>(
            DEFAULT_EVENT_QUEUE_CAPACITY);
      updateTask = new ConfigUpdateTask(provider);
      this.eventPoster = poster;

      // Each dispatcher owns one sync thread, started here and stopped only by shutdown().
      syncTask = new SyncTask();
      syncTask.start();
   }

   /**
    * Returns null whenever the provider call fails. Errors are logged, never thrown.
    * InvalidArgument and LostEvent reset the id so the next poll starts again from EVENT_START_ID.
    */
   public VasaEvent[] pollEvents() {
      log.trace("[pollEvents] For provider {}, last event ID = {}",
            provider.getUrl(), lastEventId);

      VasaEvent[] event = null;
      try {

         event = provider.getVasaClient().getEvents(getLastEventId());

      } catch (InvalidSession e) {

         log.error("Error occurred while polling events for provider: {}",
               provider.getUrl(), e);

      } catch (InvalidArgument e) {
         log.warn(
               "Received InvalidArgument exception from the provider. Resetting the event id to {}",
               EVENT_START_ID);

         // The provider rejected the stored id; resending it would fail the same way on every
         // poll.
         setLastProcessedEvent(null);

      } catch (StorageFault e) {
         log.error("Error occurred while polling events provider: {}",
               provider.getUrl(), e);

      } catch (LostEvent e) {
         log.warn(
               "Received LostEvent exception from the provider. Resetting the event id to {}",
               EVENT_START_ID);

         setLastProcessedEvent(null);

      } catch (VasaServiceException e) {
         // Check if provider went offline. If so, only print a log.
         if (VasaProviderInfo.VasaProviderStatus.offline.name().equalsIgnoreCase(
               this.provider.getProviderInfo().getStatus())) {
            log.error(
                  "Error: {} occurred as provider: {} is offline",
                  e.getMessage(), provider.getUrl());
         } else {
            log.error("Error occurred while polling events for provider: {}",
                  provider.getUrl(), e);
         }
      }

      return event;
   }

   /**
    * Handles events in array order; a null or empty array does nothing. A failure in one event is
    * logged and the batch goes on with the next.
    */
   public void processEvents(VasaEvent[] events) throws StorageFault,
         InvalidArgument, InvalidSession, TaskFailedException {

      if (events == null || events.length == 0) {
         return;
      }
      log.debug("[processEvents] {} events found.", events.length);

      // Both flags are per batch. Policy New/Delete events cause at most one policy sync. Only the
      // first LUN, file system or container update also syncs the provider.
      boolean policyDeleteOrNewEventOcurred = false;
      boolean syncProviderForConfigUpdateEvent = true;

      for (VasaEvent se : events) {
         if (se == null) {
            log.error("[processEvents] Invalid null event - continue processing other events");
            continue;
         }
         log
               .debug(
                     "[processEvents] eventId={}, eventType={}, configType={}, objectId={}, eventObjType={}, messageId={}, eventTimeStamp={}, eventObject={}",
                     new Object[] { se.getEventId(), se.getEventType(),
                           se.getEventConfigType(), se.getObjectId(),
                           se.getEventObjType(), se.getMessageId(),
                           se.getEventTimeStamp(), se.getEventObject() });

         try {

            // skip processing the event if it is missing the required
            // payload
            if (!isValidEvent(se)) {
               log.error("[processEvents] Invalid event - continue processing other events");
               continue;
            }

            // isValidEvent guarantees a non-blank event type and object type here, and a non-blank
            // config type for Config events. Unknown event or config types fall through and are
            // ignored.
            if (se.getEventType().equalsIgnoreCase(EventType.Config.toString())) {
               String configType = se.getEventConfigType();

               if (configType.equalsIgnoreCase(ConfigEventType.Update
                     .toString())) {

                  String eventObjectType = se.getEventObjType();

                  if (eventObjectType.equalsIgnoreCase(EntityType.StorageLun
                        .toString())
                        || eventObjectType
                              .equalsIgnoreCase(EntityType.StorageFileSystem
                                    .toString())
                        || eventObjectType
                              .equalsIgnoreCase(EntityType.StorageContainer
                                    .toString())) {
                     // only sync the provider once (first such event of
                     // this batch)
                     processUpdateConfigEvent(se,
                           syncProviderForConfigUpdateEvent);
                     // mark that we already synced
                     syncProviderForConfigUpdateEvent = false;
                  } else {
                     // Other object types are updated without a provider sync.
                     processUpdateConfigEvent(se, false);
                  }

               } else if (configType.equalsIgnoreCase(ConfigEventType.New
                     .toString())) {
                  processNewConfigEvent(se);
               } else if (configType.equalsIgnoreCase(ConfigEventType.Delete
                     .toString())) {
                  processDeleteConfigEvent(se);
               }

            } else if (se.getEventType().equalsIgnoreCase(
                  EventType.System.toString())) {
               processSystemEvents(se);
            } else if (se.getEventType().equalsIgnoreCase(
                  EventType.Policy.toString())) {
               String configType = se.getEventConfigType();

               if (configType.equalsIgnoreCase(ConfigEventType.Update
                     .toString())) {
                  processUpdatePolicyEvent(se);
               } else if (!policyDeleteOrNewEventOcurred) {
                  // A policy event that is not an update triggers a policy
                  // sync. Even if multiple such events are encountered, sync
                  // only once
                  policyDeleteOrNewEventOcurred = true;
                  provider.syncPolicies();
               }
            }

         } catch (Exception e) {
            log.error("[processEvents] Exception while processing the event: {}",
                  se.getEventId(), e);
         } finally {
            // Runs for failed events and for the continue on invalid ones too, so the id moves
            // past them and they are not fetched again.
            setLastProcessedEvent(se);
         }
      }
   }

   /**
    * Requires a non-blank event type, object id and object type, plus a timestamp. Config events
    * also need a config type. ReplicationGroup and FaultDomain events must carry the matching id
    * class, because the New/Delete handlers cast eventObject to it.
    */
   private boolean isValidEvent(VasaEvent se) {
      if (se.getEventType() == null
            || se.getEventType().trim().length() == 0
            || se.getObjectId() == null
            || se.getObjectId().trim().length() == 0
            || se.getEventObjType() == null
            || se.getEventObjType().trim().length() == 0
            || se.getEventTimeStamp() == null) {
         return false;
      }

      if (se.getEventType().equalsIgnoreCase(EventType.Config.toString())) {
         if (se.getEventConfigType() == null
               || se.getEventConfigType().trim().length() == 0) {
            return false;
         }
      }

      if (se.getEventObjType().equalsIgnoreCase(
            EntityType.ReplicationGroup.toString())) {
         Object eventObject = se.getEventObject();

         if (eventObject == null) {
            log.error("Invalid ReplicationGroup event: eventObject is null");
            return false;
         }

         if (!(eventObject instanceof ReplicationGroupId)) {
            log
                  .error(
                        "Invalid ReplicationGroup event: eventObject is not a valid type: {}",
                        eventObject.getClass().toString());
            return false;
         }

      }

      if (se.getEventObjType()
            .equalsIgnoreCase(EntityType.FaultDomain.toString())) {
         Object eventObject = se.getEventObject();
         if (eventObject == null) {
            log.error("Invalid FaultDomain event: eventObject is null");
            return false;
         }

         if (!(eventObject instanceof FaultDomainId)) {
            log
                  .error(
                        "Invalid FaultDomain event: eventObject is not a valid type: {}",
                        eventObject.getClass().toString());
            return false;
         }

      }

      return true;
   }

   /**
    * Null resets to EVENT_START_ID. Otherwise the event's id is taken as given, with no check that
    * it increased.
    */
   private void setLastProcessedEvent(VasaEvent event) {
      if (null != event) {
         this.lastEventId = event.getEventId();
      } else {
         this.lastEventId = EVENT_START_ID;
      }
   }

   private long getLastEventId() {
      return this.lastEventId;
   }

   private void processSystemEvents(VasaEvent event) {
      eventPoster.processSystemEvent(provider, event);
   }

   private void processUpdatePolicyEvent(VasaEvent se) throws StorageFault,
         InvalidArgument, TaskFailedException {
      provider.syncPolicies();
   }

   /**
    * The vvol notification only follows a successful update; if execute throws it is skipped.
    */
   private void processUpdateConfigEvent(VasaEvent se, boolean syncProvider)
         throws Exception {
      updateTask.execute(se, syncProvider);

      if (se.getEventObjType().equalsIgnoreCase(
            EntityType.StorageArray.toString())
            || se.getEventObjType().equalsIgnoreCase(
                  EntityType.StorageContainer.toString())) {
         provider.notifyVvolChanges();
      }
   }

   /**
    * Array additions are handled even while the provider is inactive; every other type is dropped
    * then. A repeated array addition is ignored.
    */
   private void processNewConfigEvent(VasaEvent se) throws StorageFault,
         InvalidArgument, InvalidSession {

      log.debug("[processNewConfigEvent] Processing New Config Event.");
      String eventObjectType = se.getEventObjType();
      if (EntityType.StorageArray.toString().equalsIgnoreCase(eventObjectType)) {
         // Stored array ids carry the provider namespace prefix, so the raw object id must be
         // prefixed before the lookup.
         final String arrayId = VasaProviderUtils
               .getNamespacePrefixedObjectId(provider.getNamespace(), se
                     .getObjectId());
         // if array id already exists, skip the current event. This prevents
         // processing repeated array addition events.
         if (provider.getStorageArrays().contains(arrayId)) {
            log
                  .warn(
                        "[processNewConfigEvent] arrayId: {} already exists, ignoring the event: {}",
                        arrayId, se.getEventId());
         } else {
            addStorageArray(se);
         }

      } else {
         if (!provider.isActive()) {
            // Provider no longer active - ignoring any events until that is
            // re-synced!
            log
                  .debug(
                        "[processNewConfigEvent] Provider is not active, ignoring the event: {}",
                        se.getEventId());
            return;
         }
         // handle both container and lun addition here
         if (isArraySpecificEvent(se)) {
            processArraySpecificEventForAddition(se);
         } else if (EntityType.FaultDomain.toString().equalsIgnoreCase(
               eventObjectType)) {
            // updating hierarchical Fault Domain info
            FaultDomainId fd = (FaultDomainId) se.getEventObject();
            log.info("[processNewConfigEvent] Add fault domain: {}", fd);
            provider.addFaultDomain(fd);
         } else if (EntityType.ReplicationGroup.toString().equalsIgnoreCase(
               eventObjectType)) {
            log
                  .info("[processNewConfigEvent] ReplicationGroup event is not supported.");
         } else {
            // Object types not matched above fall back to a full policy sync.
            provider.syncPolicies();
         }
      }
   }

   /**
    * With RISE on, container additions are queued for the batched sync, LUN and file system
    * additions go to the update notifier, and processor or port additions are ignored. With RISE
    * off, every array-specific addition is queued.
    */
   private void processArraySpecificEventForAddition(VasaEvent se) {

      String eventObjType = se.getEventObjType();
      if (Features.isEnabled("RISE")) {

         if (eventObjType.equalsIgnoreCase(EntityType.StorageContainer
               .toString())) {
            // Add the event to a FIFO queue; the sync task syncs the
            // provider when the queue is not empty
            addEventQueue(se);
         } else if (eventObjType
               .equalsIgnoreCase(EntityType.StorageLun.toString())
               || eventObjType.equalsIgnoreCase(EntityType.StorageFileSystem
                     .toString())) {
            log.debug(
                  "[processArraySpecificEventForAddition] Notify sync to handle {} event: {}",
                  eventObjType, se.getEventId());
            SmsSpringUtil.getProviderUpdateNotifier()
                  .notifySyncProvider(provider);
         } else {
            // for all other cases, ignore the event and just log about it
            log.debug(
                  "[processArraySpecificEventForAddition] Ignoring {} event: {}",
                  eventObjType, se.getEventId());
         }
      } else {
         addEventQueue(se);
      }
   }

   /**
    * Looks the array up by the provider's raw id. Nothing is added if the provider returns no
    * array.
    */
   private void addStorageArray(VasaEvent se) throws StorageFault,
         InvalidArgument, InvalidSession {

      StorageArray array = getStorageArray(se.getObjectId());
      if (array == null) {
         return;
      }

      // Add to provider's list
      provider.addStorageArray(array);
   }

   /**
    * Mirrors processNewConfigEvent: array removals ignore provider state and skip ids not held;
    * other types are dropped while the provider is inactive.
    */
   private void processDeleteConfigEvent(VasaEvent se) throws Exception {

      log.debug("[processDeleteConfigEvent] Processing Delete Config Event.");
      String eventObjectType = se.getEventObjType();
      if (EntityType.StorageArray.toString().equalsIgnoreCase(eventObjectType)) {
         final String arrayId = VasaProviderUtils
               .getNamespacePrefixedObjectId(provider.getNamespace(), se
                     .getObjectId());
         // if the array id is not present, then ignore the event since we
         // can't remove something we dont have
         if (!provider.getStorageArrays().contains(arrayId)) {
            log
                  .warn(
                        "[processDeleteConfigEvent] arrayId: {} does not exist, ignoring the event: {}",
                        arrayId, se.getEventId());
         } else {
            provider.deleteArray(arrayId);
         }
      } else {
         if (!provider.isActive()) {
            // Provider no longer active - ignoring any events until that is
            // re-synced!
            log
                  .debug(
                        "[processDeleteConfigEvent] Provider is not active, ignoring the event: {}",
                        se.getEventId());
            return;
         }
         // handle container and lun removal event here
         if (isArraySpecificEvent(se)) {
            processArraySpecificEventForDeletion(se);
         } else if (EntityType.FaultDomain.toString().equalsIgnoreCase(
               eventObjectType)) {
            // updating hierarchical Fault Domain info
            FaultDomainId fd = (FaultDomainId) se.getEventObject();
            log.info("[processDeleteConfigEvent] Remove fault domain: {}", fd);
            provider.removeFaultDomain(fd);
         } else if (EntityType.ReplicationGroup.toString().equalsIgnoreCase(
               eventObjectType)) {
            log
                  .info("[processDeleteConfigEvent] ReplicationGroup event is not supported.");
         } else {
            provider.syncPolicies();
         }
      }
   }

   /**
    * Both paths find the array owning the removed object and resync only that array.
    * getDocumentConstantForEntity cannot return null here, since it maps every type
    * isArraySpecificEvent accepts.
    */
   private void processArraySpecificEventForDeletion(VasaEvent se)
         throws QueryException, Exception {

      String eventObjType = se.getEventObjType();
      if (Features.isEnabled("RISE")) {
         String arrayUuid;

         if (eventObjType.equalsIgnoreCase(EntityType.StorageContainer
               .toString())) {
            // The query service is keyed by canonical UUID, not the provider's raw object id.
            String containerId = VasaProviderUtils.getCanonicalUuid(se
                  .getObjectId(), provider.getNamespace());
            arrayUuid = SmsSpringUtil.getQueryService()
                  .getArrayIdForContainer(provider.getProviderUid(),
                        containerId);
            provider.syncArray(arrayUuid);
         } else if (eventObjType.equalsIgnoreCase(EntityType.StorageLun
               .toString())
               || eventObjType.equalsIgnoreCase(EntityType.StorageFileSystem
                     .toString())) {
            log.debug(
                  "[processArraySpecificEventForDeletion] Notify sync to handle {} event: {}",
                  eventObjType, se.getEventId());
            SmsSpringUtil.getProviderUpdateNotifier()
                  .notifySyncProvider(provider);
         } else {
            // for all other cases, ignore the event and just log about it
            log.debug(
                  "[processArraySpecificEventForDeletion] Ignoring {} event: {}",
                  eventObjType, se.getEventId());
         }
      } else {
         String docConstant = getDocumentConstantForEntity(se.getEventObjType());
         // get the associated array and trigger a sync on it
         String arrayUuid = QueryMapper.getInstance().retrieveAssociatedArray(
               docConstant, se.getObjectId(), provider);
         provider.syncArray(arrayUuid);
      }
   }

   private StorageArray getStorageArray(String arrayUniqueId)
         throws StorageFault, InvalidArgument, InvalidSession {

      StorageArray[] arrays;
      String[] arrayUniqueIds = { arrayUniqueId };
      VasaClient client = provider.getVasaClient();
      arrays = client.queryArrays(arrayUniqueIds);

      if (arrays == null || arrays.length == 0) {
         log
               .debug(
                     "[getStorageArray] No storage arrays being returned for {}",
                     arrayUniqueId);
         return null;
      }

      // Only the first array is used if the provider returns several.
      return arrays[0];
   }

   private boolean isArraySpecificEvent(VasaEvent se) {
      String entity = se.getEventObjType();
      return (entity.equalsIgnoreCase(EntityType.StorageArray.toString())
            || entity.equalsIgnoreCase(EntityType.StorageContainer.toString())
            || entity.equalsIgnoreCase(EntityType.StorageProcessor.toString())
            || entity.equalsIgnoreCase(EntityType.StoragePort.toString())
            || entity.equalsIgnoreCase(EntityType.StorageLun.toString()) || entity
            .equalsIgnoreCase(EntityType.StorageFileSystem.toString()));
   }

   /**
    * Maps a case-insensitive object type onto its exact-case name. Returns null for types outside
    * isArraySpecificEvent's list.
    */
   private String getDocumentConstantForEntity(String entity) {
      if (entity.equalsIgnoreCase(EntityType.StorageArray.toString()))
         return "StorageArray";
      if (entity.equalsIgnoreCase(EntityType.StorageContainer.toString()))
         return "StorageContainer";
      if (entity.equalsIgnoreCase(EntityType.StorageProcessor.toString()))
         return "StorageProcessor";
      if (entity.equalsIgnoreCase(EntityType.StoragePort.toString()))
         return "StoragePort";
      if (entity.equalsIgnoreCase(EntityType.StorageLun.toString()))
         return "StorageLun";
      if (entity.equalsIgnoreCase(EntityType.StorageFileSystem.toString()))
         return "StorageFileSystem";
      return null;
   }

   public VasaProviderInt getProvider() {
      return provider;
   }

   /**
    * Adds a processing task for the config event
    * 
    * @param event
    *           the config event
    */
   public void addEventQueue(VasaEvent event) {
      try {
         // On a full ArrayBlockingQueue, add throws instead of blocking, so the polling thread
         // never waits. A full queue is non-empty, so a sync is pending anyway.
         this.eventQueue.add(event);
      } catch (IllegalStateException e) {
         log.warn("The queue is full (queue size:{}), dropping event: {}",
               this.eventQueue.size(), event);
      }
   }

   /**
    * Runs on the SyncTask thread. Queued Update/New/Delete events are removed before the sync
    * starts.
    */
   private void processSync() {
      log.debug("[processSync] Initiating provider sync...");
      clearConfigEvents();
      SystemSyncTask sync = new SystemSyncTask(provider);
      sync.processTask();
      log.debug("[processSync] Provider sync completed successfully");
   }

   /**
    * Clear the queue from all the pending events
    */
   public void clearEventQueue() {
      this.eventQueue.clear();
   }

   private void clearConfigEvents() {
      // The ArrayBlockingQueue iterator is weakly consistent, so removing during the loop does not
      // throw ConcurrentModificationException. Events with a null or other config type stay
      // queued.
      Iterator<VasaEvent> it = this.eventQueue.iterator();
      while (it.hasNext()) {
         VasaEvent event = it.next();
         String configType = event.getEventConfigType();
         if (configType != null
               && (configType.equalsIgnoreCase(ConfigEventType.Update
                     .toString())
                     || configType.equalsIgnoreCase(ConfigEventType.New
                           .toString()) || configType
                     .equalsIgnoreCase(ConfigEventType.Delete.toString()))) {
            this.eventQueue.remove(event);
         }
      }
   }

   /**
    * Shutdown the dispatcher
    */
   public void shutdown() {
      log.debug("Interrupt EventDispatcher sync task...");
      try {
         // The flag is set before the interrupt so the loop ends after catching
         // InterruptedException instead of sleeping again.
         syncTask.setExit();
         syncTask.interrupt();
      } catch (Exception e) {
         log.error("Failed to interrupt sync task", e);
      }
   }

   /**
    * Each round: if anything is queued, run one full sync, then wait the configured interval. Any
    * failure except interruption marks the provider syncError, and the loop carries on.
    */
   private class SyncTask extends Thread {

      private final Logger log = LoggerFactory.getLogger(SyncTask.class);

      private boolean exit = false;

      public void setExit() {
         exit = true;
      }

      @Override
      public void run() {
         while (!exit) {
            try {
               if (!eventQueue.isEmpty()) {
                  processSync();
                  // Drops everything still queued, including events added while processSync ran.
                  eventQueue.clear();
               }
               Integer syncInterval = ServiceConfig
                     .getVasaProviderSyncOnConfigEventInterval();
               // The interval is in seconds and is reread every round, so a change applies from
               // the next sleep: 30 gives 30000 ms.
               Thread.sleep(syncInterval.intValue() * 1000);
            } catch (Throwable t) {
               // An interrupt without setExit only cuts this sleep short; the loop keeps running.
               if (t instanceof InterruptedException) {
                  // Will fall here when we are unregistering the provider
                  log.warn("InterruptedException due to unregistration of the provider");
               } else {
                  log.error("System SyncTask error.", t);
                  Throwable chainedException = t.getCause();
                  if (chainedException != null) {
                     log.error("Chained exception:", chainedException);
                  }
                  provider.setStatus(VasaProviderInfo.VasaProviderStatus.syncError);
               }
            }
         }
      }
   }
}
