package com.vmware.vdi.logcollector.broker;

import com.vmware.vdi.common.taskframework.SimpleLooperFederatedTask;
import com.vmware.vdi.dal.exception.ObjectNotFound;
import com.vmware.vdi.logcollector.LogCollectorADLDSHelper;
import com.vmware.vdi.logcollector.LogCollectorEntity;
import com.vmware.vdi.logcollector.LogCollectorTrackerHelper;
import com.vmware.vdi.logcollector.constants.LogCollectorEnums.LogCollectorTaskAction;
import com.vmware.vdi.logcollector.constants.LogCollectorEnums.LogCollectorTaskStateEnum;
import com.vmware.vdi.logcollector.constants.LogCollectorEnums.LogComponentType;
import com.vmware.vdi.logcollector.constants.LogCollectorEnums.LogParticipantState;
import com.vmware.vdi.logcollector.constants.LogCollectorEnums.LogParticipatorTrackerAttr;
import com.vmware.vdi.logcollector.core.task.LogCollectorConfigAttributes;
import com.vmware.vdi.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Represents a FederatedTask used for balancing logcollector tasks within a
 * federation of Connection Servers
 */
public class LogCollectorFederatedTask extends SimpleLooperFederatedTask {
   private static final Logger log = Logger.getLogger(LogCollectorFederatedTask.class);

   private static final LogCollectorTrackerHelper trackerHelper = LogCollectorTrackerHelper.getInstance();

   private int idleLoopCount = 0;
   private static int idleWarningThreshold = 20;


   public static void registerAndStart() {
      registerAndStart(new LogCollectorFederatedTask());
   }

   /*
    * This looper runs periodically on different CS depending on which CS got the FT mastership. This method fetches all
    * the log collection request from AD LDS and sync it to the internal tracker files. For each log collection request
    * we either delete the request, abort the request or assign the log collection task to one of the CS.
    *
    * @see com.vmware.vdi.common.taskframework.SimpleLooperFederatedTask#looperContents()
    */
   @Override
   protected void looperContents() {
      // Poll interval is configured in minutes and converted to milliseconds; 5 minutes gives 5 *
      // 60 * 1000 = 300000 ms.
      int loopSleepInMilliSecs = LogCollectorConfigAttributes.getInstance().getLDAPPollingFreq() * 60 * 1000;
       
      LogCollectorADLDSHelper adldsHelper = new LogCollectorADLDSHelper();
      try {
         // fetch the time stamp sorted log collection taskActions from AD LDS
         Map<LogCollectorTaskAction, List<LogCollectorEntity>> logCollectorADLDSTaskActions =
               adldsHelper.listByTaskAction(LogCollectorADLDSHelper.TIMESTAMP_COMPARATOR, false);

         // Object IDs collected here are deleted from the tracker in one call after all task
         // actions are handled.
         List<String> asyncTaskIDs = new ArrayList<>();

         // In case the tracker file has tasks which was removed from AD LDS, need to delete those
         List<String> taskInfoIDs = trackerHelper.getLogCollectorTaskInfoTracker().getTrackerObjectIds();
         // Every ID still present in AD LDS is struck from the tracker ID list, so what remains
         // are tracker entries with no AD LDS request behind them.
         Optional.ofNullable(logCollectorADLDSTaskActions.values()).ifPresent(taskActions ->
            taskActions.stream().forEach(taskAction -> {
               taskAction.stream().forEach(task -> {
                  taskInfoIDs.remove(task.getObjectId());
               });
            }));
         log.trace("Removing lingering tracker object reference {}", taskInfoIDs);
         trackerHelper.removeTaskInfoTrackerObject(taskInfoIDs);

         // Handling of log collector taskAction 'RESET' for new tasks
         Optional.ofNullable(logCollectorADLDSTaskActions.get(LogCollectorTaskAction.RESET)).ifPresent(resetTaskActions ->
               resetTaskActions.stream()
               .filter(id -> id.isNewTask())
               .forEach(id -> {
                  try {
                     handleAbortOrReset(id, asyncTaskIDs);
                  } catch (ObjectNotFound e) {
                     // ignore
                  }
               })
         );
         // Purge requests that stayed long enough in a purgeable state
         Optional.ofNullable(logCollectorADLDSTaskActions.get(LogCollectorTaskAction.REQUEST)).ifPresent(taskInfos ->
               taskInfos.stream()
               .filter(taskAction -> isEligibleForPurge(taskAction))
               .forEach(taskInfo -> {
                  try {
                     assignPurge(taskInfo, asyncTaskIDs);
                  } catch (ObjectNotFound e) {
                     // ignore
                  }
               })
         );

         // The pass below runs only when an ABORT or PURGE group exists, but it then walks every
         // action group, REQUEST and RESET included.
         Optional.ofNullable(logCollectorADLDSTaskActions).filter(
               taskActions -> taskActions.containsKey(LogCollectorTaskAction.ABORT) || taskActions.containsKey(LogCollectorTaskAction.PURGE)).ifPresent(taskActions -> {
            taskActions.values().forEach(taskInfos ->
               taskInfos.forEach(taskInfo -> {
                  // When either abort complete or purge complete is true, mark current task id to be removed.
                  if (taskInfo.isAbortComplete() || taskInfo.isPurgeComplete()) {
                     log.debug("{} --> task {} added for cleanup.", taskInfo.getTaskState(), taskInfo.getObjectId());
                     asyncTaskIDs.add(taskInfo.getObjectId());
                  } else {
                     // tasks in error state are set to RESET
                     if (taskInfo.isInErrorState()) {
                        try {
                           taskInfo.prepareForTaskAction(LogCollectorTaskAction.RESET);
                        } catch (ObjectNotFound e) {
                           // ignore
                        }
                     }
                  }
               })
            );
         });
         // Assign PURGE of new or collect-completed tasks to one of the participants
         Optional.ofNullable(logCollectorADLDSTaskActions.get(LogCollectorTaskAction.PURGE))
               .ifPresent(taskInfos -> taskInfos.forEach(taskInfo -> {
                  try {
                     // Purge is assigned only for new or collect-completed tasks; other PURGE
                     // entries wait for a later loop.
                     if (taskInfo.isNewTask() || LogCollectorTaskStateEnum.COLLECT_COMPLETE.equals(taskInfo.getTaskState())) {
                        log.trace("Before purge trigger {}", taskInfo);
                        assignPurge(taskInfo, asyncTaskIDs);
                     }
                  } catch (ObjectNotFound e) {
                   // ignore
                  }
               })
         );

         // Abort new tasks or tasks in collect state
         Optional.ofNullable(logCollectorADLDSTaskActions.get(LogCollectorTaskAction.ABORT))
            .ifPresent(abortTaskInfos -> abortTaskInfos.stream()
               .filter(taskInfo -> taskInfo.isNewTask() || taskInfo.isInCollectState())
               .forEach(taskInfo -> {
                  try {
                     handleAbortOrReset(taskInfo, asyncTaskIDs);
                  } catch (ObjectNotFound e) {
                   // ignore
                  }
               })
            );

         // Handle new requests and stale requests
         Optional.ofNullable(logCollectorADLDSTaskActions.get(LogCollectorTaskAction.REQUEST))
            .ifPresent(taskInfos ->
               taskInfos.forEach(taskInfo -> {
                  try {
                     // new request without bundle path
                     if (taskInfo.isNewTask() && taskInfo.getRelativeBundlePath() == null) {
                        log.trace(" entering to send New request: {}", taskInfo);
                        assignNewRequest(taskInfo);
                     } else if (isStale(taskInfo)) {
                        taskInfo.prepareForTaskAction((LogCollectorTaskAction.RESET));
                     }
                  } catch (ObjectNotFound e) {
                   // ignore
                  }
               })
            );

         // delete stale entries if any
         trackerHelper.deleteTaskInfo(asyncTaskIDs, true);

         if (log.isTraceEnabled()) {
            AtomicInteger counter = new AtomicInteger();
            Optional.ofNullable(logCollectorADLDSTaskActions.get(LogCollectorTaskAction.REQUEST))
               .ifPresent(requests -> requests.stream()
                  .filter(id -> id.isCollectComplete())
                  .forEach(id -> {
                     counter.addAndGet(1);
                     log.trace("Collect completed entity: {}", id);
                  })
               );
            log.trace("Total log collector completed tasks {}", counter.get());
            trackerHelper.logParticipantsInfo();
         }
         // The wait comes before the tracker sync, so the sync sees AD LDS as it is after a full
         // poll interval rather than the listing taken at the top of the loop.
         looperWait(loopSleepInMilliSecs);
         // Object ID to task action, built from a fresh AD LDS listing.
         Map<String, LogCollectorTaskAction> entryToActionMap = new HashMap<String, LogCollectorTaskAction>();
         Optional.ofNullable(adldsHelper.list()).ifPresent(adldsEntries ->
            adldsEntries.forEach(adldsItem -> {
               entryToActionMap.put(adldsItem.getObjectId(), adldsItem.getTaskAction());
            })
         );
         adldsHelper.syncTrackerToADLDS(entryToActionMap);
         if (trackerHelper.getParticipantIds().isEmpty()) {
            idleLoopCount++;
            // The counter goes back to zero after the warning, so it repeats every 20 idle loops;
            // with a 5 minute poll that is every 100 minutes.
            if(idleWarningThreshold == idleLoopCount) {
               // warn after idleWarningThreshold loops without participants
               log.warn("No log collector participants available for longer time. Requires admin attention.");
               idleLoopCount = 0;
            }
         } else {
            idleLoopCount = 0;
         }
      } catch (Exception e) {
         log.error("Error occurred while processing log collection requests from AD LDS. Reason: {}", e.getMessage());
         log.debug("Error occurred while processing log collection requests from AD LDS: ", e);
         // A failed pass still waits a full interval, so repeated failures do not make the loop
         // spin.
         looperWait(loopSleepInMilliSecs);
      }
   }

   private boolean isEligibleForPurge(LogCollectorEntity entity) {
      boolean staleCleanUpEligible = false;
      long changeValue = -1;
      // Purge timeout in milliseconds; 30 minutes gives 1800000 ms, and a new task gets 3600000
      // ms.
      int staleStateTimeOutInMillis = LogCollectorConfigAttributes.getInstance().getPurgeTimeInMins() * 60 * 1000;
      LogCollectorTaskStateEnum staleState = entity.getTaskState();
      
      // new tasks get twice the purge timeout
      if (entity.isNewTask()) {
         staleStateTimeOutInMillis = 2 * staleStateTimeOutInMillis;
      }
      log.trace("{} millisecs taken as purge timeout. current task state: {}", staleStateTimeOutInMillis, staleState);
      if (isPurgeableState(staleState)) {
         long changeValueInADLDS = entity.getEndTimeInMillis();
         long changeValueStartTimeInADLDS = entity.getStartTimeInMillis();
         long changeValueCreateTimeInADLDS = entity.getCreationTimeInMillis();

         // -1 marks an unset time, so the reference time falls back from end to start to creation
         // time.
         if (changeValueInADLDS != -1) {
            changeValue = changeValueInADLDS;
            log.trace("End time taken for checking purge eligibility {} : {}", entity.getObjectId(), changeValueInADLDS);
         } else if (changeValueStartTimeInADLDS != -1) {
            changeValue = changeValueStartTimeInADLDS;
            log.trace("Start time taken for checking purge eligibility {} : {}", entity.getObjectId(), changeValueStartTimeInADLDS);
         } else {
            changeValue = changeValueCreateTimeInADLDS;
            log.trace("Creation time taken for checking purge eligibility {} : {}", entity.getObjectId(), changeValueCreateTimeInADLDS);
         }
         long currentTime = System.currentTimeMillis();
         log.trace(" Difference in time: {}", currentTime - changeValue);
         // The boundary is inclusive: an age equal to the timeout already qualifies.
         if ((currentTime - changeValue) >= staleStateTimeOutInMillis) {
            staleCleanUpEligible = true;
         }
      }
      if (staleCleanUpEligible) {
         log.debug("{} has become eligible for purge task", entity);
      }
      return staleCleanUpEligible;
   }
   
   private boolean isStale(LogCollectorEntity entity) {
      boolean isStale = false;
      long lastModifiedTime = -1;
      
      int fullStateTimeOutInMins = LogCollectorConfigAttributes.getInstance().getLogCollectorTimeOutDefaultInMins();
      int fullStateWithDumpsTimeOutInMins = LogCollectorConfigAttributes.getInstance().getLogCollectorTimeOutWithDumpsInMins();
      // Half of the full collection timeout; with a 60 minute default the task is stale after 30
      // minutes, and the dumps timeout is used instead when a dumps filter is set.
      int staleStateTimeOutInMins  = (entity.hasDumpsEnabledFilter() ? fullStateWithDumpsTimeOutInMins : fullStateTimeOutInMins) / 2;
      // Only tasks in collect or abort state can become stale.
      if (entity.isInCollectState() || entity.isInAbortState()) {
         Long timeCreatedInADLDS = entity.getStartTimeInMillis();
         if (timeCreatedInADLDS != -1) {
            lastModifiedTime = timeCreatedInADLDS;
            log.trace("Start time taken for checking staleness eligibility {} : {}", entity.getObjectId(), lastModifiedTime);
         } else {
            //this as a fall back
            lastModifiedTime = entity.getCreationTimeInMillis();
            log.trace("Creation time taken for checking staleness eligibility {} : {}", entity.getObjectId(), lastModifiedTime);
         }
         long clock = System.currentTimeMillis();
         
         // The age is whole minutes, truncated; 119999 ms counts as 1 minute.
         double diffInMins = Math.floor((clock - lastModifiedTime) / (60 * 1000));
         if (diffInMins >= staleStateTimeOutInMins) {
            isStale = true;
         }
      } 
      // a task that a broker has picked up is not stale
      if (isStale && trackerHelper.hasBrokerPickedUpTask(entity.getObjectId())) {
         isStale = false;
      }
      if (isStale) {
         log.trace("task {} is identified as stale", entity.getObjectId());
      }
      return isStale;
   }
   
   private boolean isPurgeableState(LogCollectorTaskStateEnum staleState) {
      // The state must not be null, since a switch on a null enum throws NullPointerException.
      switch(staleState) {
         case COLLECT_COMPLETE:
         case COLLECT_TIMED_OUT:
         case ERROR:
         case IDLE:
            return true;
         default:
            return false;
      }
   }
   
   @Override
   protected void looperStartup() {
      // Recovery below runs only when looperWait returns true; a false result ends startup.
      boolean stopped = looperWait(30 * 1000);
      if (!stopped) {
         log.debug("Ending task before allocating any job because it has either been quiesced or cancelled.");
         return;
      }
      try {
         List<LogCollectorEntity> logCollectorCompleteList = new LogCollectorADLDSHelper().list();
         // The tracker is rebuilt from every AD LDS entry before the first loop pass.
         logCollectorCompleteList.stream().forEach(entity -> trackerHelper.updateTrackerFromADLDSObj(entity, false));
         
      } catch (Exception e) {
         log.error("Failed to recover log collector entries from AD LDS to tracker objects. {}", e.getMessage());
         log.debug("Failed to recover log collector entries from AD LDS to tracker objects.", e);
      }
      looperWait(10 * 1000);
   }

   @Override
   protected void looperTeardown() {
   }

   /**
    * Assigns a task of type PURGE.
    *
    * @param logCollectorEntity
    *           The LogCollectorEntity record
    * @param deletedObjIds
    *           list to which the deleted objects will be appended.
    */
   private void assignPurge(LogCollectorEntity logCollectorEntity, List<String> deletedObjIds) {
      String objectId = logCollectorEntity.getObjectId();
      // A task without a tracker object, or an idle request without an owner, is queued for
      // deletion instead of being assigned.
      boolean isMissing = !trackerHelper.taskTrackerObjExists(objectId);
      boolean isExpired = logCollectorEntity.isIdleRequestWithNoOwner();

      if (isMissing || isExpired) {
         log.trace("Adding the stale AD LDS entry {}; isMissing: {}; isExpired: {} for removal.", logCollectorEntity, isMissing, isExpired);
         if (deletedObjIds != null) {
            deletedObjIds.add(logCollectorEntity.getObjectId());
         }
      } else {
         String componentIdentifier = logCollectorEntity.getComponentIdentifier();
         LogComponentType componentType = logCollectorEntity.getComponentType();
         String taskOwner = logCollectorEntity.getTaskOwner();
         String stickyDownloadOwner = logCollectorEntity.getStickyDownloadOwner();
         String snapId = null;

         // With no owner but a sticky download owner, non-CS components take the first eligible
         // participant, while a CS component is purged only at its sticky download owner.
         if (taskOwner == null && stickyDownloadOwner != null) {
            // No owner but a sticky download owner: for components other than a CS
            // pick the first participant that can become the task owner.

            if (!logCollectorEntity.isCS()) {
               snapId = trackerHelper.getParticipantIds()
                     .stream()
                     .filter(scopeOfValidity -> trackerHelper.canBecomeTaskOwner(scopeOfValidity, componentType))
                     .findFirst().orElse(null);
            } else if (trackerHelper.canBecomeTaskOwner(stickyDownloadOwner, componentType)) {
               // for logcollector doing collect in CS, purge at the same CS
                  snapId = stickyDownloadOwner;
            }
         }
         // An existing task owner always wins over the choice made above.
         if (taskOwner != null) {
            snapId = taskOwner;
         }
         // No eligible owner leaves the entity unchanged, so it is retried on the next loop.
         if (snapId == null) {
            log.warn("Purge operation on component {} is on hold as owner is not yet assigned. Will retry in next looper.", componentIdentifier, taskOwner);
            return;
         }
         assignTask(snapId, LogCollectorTaskAction.PURGE, logCollectorEntity);
      }
   }

   /**
    * Assigns the ABORT or RESET action of a task to its owner, or drops the
    * AD LDS entry if no owner has picked up the task.
    */
   private void handleAbortOrReset(LogCollectorEntity logCollectorEntity, List<String> deletedObjIds) {
      String componentIdentifier = logCollectorEntity.getComponentIdentifier();
      String taskOwner = logCollectorEntity.getTaskOwner();
      String stickyDownloadOwner = logCollectorEntity.getStickyDownloadOwner();
      String targetOwner = null;

      // if no owner, the AD LDS entry is deleted without assigning it to a CS
      if (taskOwner == null) {
         log.info("Deleting the AD LDS entry as it is user initiated Abort/Reset for the task " + "which no one has picked up yet. Entity: {}", logCollectorEntity);
         if (deletedObjIds != null) {
            deletedObjIds.add(logCollectorEntity.getObjectId());
         }
         return;
      }
      if (stickyDownloadOwner != null) {
         // a CS collecting its own logs stays at the sticky download owner
         if (logCollectorEntity.isCS() && stickyDownloadOwner.equals(componentIdentifier)) {
            targetOwner = stickyDownloadOwner;
         } else {
            // agents stick to the download owner as well
            if (logCollectorEntity.isAgent()) {
               targetOwner = stickyDownloadOwner;
            } else {
               targetOwner = taskOwner;
            }
         }
      } else {
         // Without a sticky download owner, the action goes to the current task owner.
         targetOwner = taskOwner;
      }
      assignTask(targetOwner, logCollectorEntity.getTaskAction(), logCollectorEntity);
   }

   /**
    * Owner preference is the sticky download owner, then the current task owner, then the first
    * eligible participant. If a sticky owner is set but cannot own the task, no other participant
    * is tried.
    */
   private void assignNewRequest(LogCollectorEntity logCollectorEntity) {
      String taskOwner = logCollectorEntity.getTaskOwner();
      String stickyDownloadOwner = logCollectorEntity.getStickyDownloadOwner();
      LogComponentType componentType = logCollectorEntity.getComponentType();
      String snapId = null;

      // stick to the download owner if download started
      if (stickyDownloadOwner != null) {
         if (trackerHelper.canBecomeTaskOwner(stickyDownloadOwner, componentType)) {
            snapId = stickyDownloadOwner;
         }
      } else {
         if (taskOwner != null && trackerHelper.canBecomeTaskOwner(taskOwner, componentType)) {
            snapId = taskOwner;
         } else {
            // otherwise pick the first participant that can become the task owner
            snapId = trackerHelper.getParticipantIds()
                  .stream()
                  .filter(scopeOfValidity -> trackerHelper.canBecomeTaskOwner(scopeOfValidity, componentType))
                  .findFirst().orElse(null);
         }
      }
      if (snapId == null) {
         log.warn("No task owner assigned for log collector task {}. Will wait for next looper.", logCollectorEntity.getObjectId());
         return;
      }
      // new request, so REQUEST is given as the default task action for the event
      assignTask(snapId, LogCollectorTaskAction.REQUEST, logCollectorEntity);
   }

   private void assignTask(String owner, LogCollectorTaskAction taskAction, LogCollectorEntity logCollectorEntity) {
      log.trace("Assigning {} a task for {}, mark as unavailable for further tasks in participants list", owner, logCollectorEntity.getObjectId());
      // The owner is marked BUSY in the participants list before the entity is written with its
      // new owner, action and state.
      Map<LogParticipatorTrackerAttr, LogParticipantState> keyVal = new HashMap<>();
      keyVal.put(LogParticipatorTrackerAttr.AVAILABILITY, LogParticipantState.BUSY);
      trackerHelper.participatorsListUpdate(keyVal, owner);
      logCollectorEntity.setTaskOwner(owner);
      logCollectorEntity.setTaskAction(taskAction);
      logCollectorEntity.setTaskState(stateForAction(taskAction));
      logCollectorEntity.write();
   }
   
   /**
    * RESET maps to the PURGE state, and any action not listed maps to COLLECT.
    */
   private LogCollectorTaskStateEnum stateForAction(LogCollectorTaskAction taskAction){
      switch (taskAction) {       
      case PURGE:
      case RESET:
         return LogCollectorTaskStateEnum.PURGE;
      case ABORT:
         return LogCollectorTaskStateEnum.ABORT;
      case REQUEST:
      default:
         return LogCollectorTaskStateEnum.COLLECT;
      }
   }
}
