package com.vmware.vdi.logcollector;

import static com.vmware.vdi.dal.AttrFilter.EqualsIgnoreCase;
import static com.vmware.vdi.logcollector.LogCollectorADLDSEntityDefn.TASK_OWNER_ATTR;
import static com.vmware.vdi.logcollector.constants.LogCollectorEnums.LogCollectorTaskTrackerAttr.DCT_FILTER;
import static com.vmware.vdi.logcollector.constants.LogCollectorEnums.LogCollectorTaskTrackerAttr.END_TIME;
import static com.vmware.vdi.logcollector.constants.LogCollectorEnums.LogCollectorTaskTrackerAttr.FEATURES;
import static com.vmware.vdi.logcollector.constants.LogCollectorEnums.LogCollectorTaskTrackerAttr.LOG_COMPONENT_ID;
import static com.vmware.vdi.logcollector.constants.LogCollectorEnums.LogCollectorTaskTrackerAttr.START_TIME;

import com.vmware.vdi.common.winauth.WinAuthUtils;
import com.vmware.vdi.logcollector.constants.LogCollectorEnums;
import com.vmware.vdi.logcollector.constants.LogCollectorEnums.BrokerTaskExecState;
import com.vmware.vdi.logcollector.constants.LogCollectorEnums.LogCollectorFilterType;
import com.vmware.vdi.logcollector.constants.LogCollectorEnums.LogCollectorTaskAction;
import com.vmware.vdi.logcollector.constants.LogCollectorEnums.LogCollectorTaskStateEnum;
import com.vmware.vdi.logcollector.constants.LogCollectorEnums.LogCollectorTaskTrackerAttr;
import com.vmware.vdi.logcollector.constants.LogCollectorEnums.LogParticipantState;
import com.vmware.vdi.logcollector.constants.LogCollectorEnums.LogParticipatorTrackerAttr;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.logger.util.StringUtils;
import com.vmware.vdi.tracker.AddException;
import com.vmware.vdi.tracker.RemoveException;
import com.vmware.vdi.tracker.TrackerInstance;
import com.vmware.vdi.tracker.TrackerManager;
import com.vmware.vdi.tracker.TrackerObject;
import com.vmware.vdi.tracker.UpdateException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Helper class which is responsible to manipulate the info of nodes/CS's
 * which is already present in the tracker
 */
public final class LogCollectorTrackerHelper {

   /**
    * Logger
    */
   private static final Logger logger = Logger.getLogger(LogCollectorTrackerHelper.class);

   //Retry count for the update to tracker 
   private static final Integer maxRetries = 10;

   /**
    * Name of the tracker instance used to track the log collector tasks.
    */
   public static final String LOG_COLLECTOR_TRACKER_NAME = "LOG_COLLECTOR_TRACKER";

   /**
    * Log collector participants to track their current state/action with respect to their availability
    * to become a task owner
    */
   public static final String LOG_COLLECTOR_PARTICIPATORS_TRACKER_NAME = "LOG_COLLECTOR_PARTICIPATORS_TRACKER";

   /**
    * Tracker manager instance
    */
   private static final TrackerManager trackerManager = TrackerManager.getInstance();

   /**
    * Log collector task tracker instance, where all the provisioned log collector task are tracked
    * by respective CS for processing the requests
    */
   private static final TrackerInstance taskInfoTracker = 
                               trackerManager.getTrackerInstance(LOG_COLLECTOR_TRACKER_NAME);

   /**
    * Log collector tracker used to track the log participants and its information
    */
   private static final TrackerInstance participatorsTracker = 
                            trackerManager.getTrackerInstance(LOG_COLLECTOR_PARTICIPATORS_TRACKER_NAME);

   /**
    * Eager singleton; the tracker instances above are resolved when the class loads.
    */
   private static final LogCollectorTrackerHelper instance = new LogCollectorTrackerHelper();

   private String netbiosName = null;

   /**
    * Constructor of the singleton
    */
   protected LogCollectorTrackerHelper() {
   }

   public static LogCollectorTrackerHelper getInstance() {
      return instance;
   }

   /**
    * To get the machine's NetBIOS name, cached after the first lookup.
    * @return The NetBIOS computer name.
    */
   public String getNETBIOSName() {
      // The lookup runs only until a name is cached; later calls reuse it.
      if(netbiosName == null) {
         netbiosName =  WinAuthUtils.getNetBIOSComputerName();
      }
      return netbiosName;
   }

   /**
    * Check for the tracker objected using the taskId
    * 
    * @param taskId
    * @return True of the tracker object exists for the task id and False otherwise.
    */
   public boolean taskTrackerObjExists(String taskId) {
      return (taskInfoTracker.getTrackerObject(taskId) != null);
   }

   /**
    * update the tracker if the update is not yet completed
    * 
    * @param elog
    * @param force to bypass the local in-memory check and trust adlds data
    */
   public void updateTrackerFromADLDSObj(LogCollectorEntity elog, boolean force) {
      HashMap<LogCollectorTaskTrackerAttr, Object> trackerConfig = new HashMap<>();
      final String taskId = elog.getObjectId();
      //skip the update when the task is already tracked, unless forced
      if(force || !taskTrackerObjExists(taskId)) {
         trackerConfig.put(LogCollectorTaskTrackerAttr.TASK_ID, taskId);
         trackerConfig.put(LogCollectorTaskTrackerAttr.LOG_COMPONENT_TYPE, elog.getComponentType().toString());
         trackerConfig.put(LogCollectorTaskTrackerAttr.LOG_COMPONENT_ID, elog.getComponentIdentifier());
         trackerConfig.put(LogCollectorTaskTrackerAttr.DCT_FILTER, elog.getDCTFilterList());
         trackerConfig.put(LogCollectorTaskTrackerAttr.FEATURES, elog.getFeatures());
         // Start and end times are optional; they are stored as epoch milliseconds, matching the
         // Long expected by the update switch.
         if (elog.getStartTime() != null) {
            trackerConfig.put(LogCollectorTaskTrackerAttr.START_TIME, elog.getStartTime().getTimeInMillis());
         }
         if (elog.getEndTime() != null) {
            trackerConfig.put(LogCollectorTaskTrackerAttr.END_TIME, elog.getEndTime().getTimeInMillis());
         }
         trackerConfig.put(LogCollectorTaskTrackerAttr.INITIATED_BY, elog.getInitiatedBy());
         trackerConfig.put(LogCollectorTaskTrackerAttr.DCT_RELATIVE_PATH, elog.getRelativeBundlePath());
         trackerConfig.put(LogCollectorTaskTrackerAttr.DCT_RESPONSE_CODE, elog.getDCTResponseCode());
         // The state is stored as its string form and read back through
         // LogCollectorTaskStateEnum.getStatusEnum.
         trackerConfig.put(LogCollectorTaskTrackerAttr.TASK_STATE, elog.getTaskState().toString());
         logger.trace("Creating/updating a new task info tracker object for taskId - [{}]", taskId);
         updateLogCollectorTaskInfoTrackerObject(taskId, trackerConfig);
      }else {
         logger.trace("Ignoring the update of taskId {} as it is already in latest update state from tracker objects ", taskId);
      }
   }

   /**
    * Update the task info in the tracker for all the entries
    * @param taskIdsConfig
    */
   public void updateTaskInfoTrackerObject(Map<String, Map<LogCollectorTaskTrackerAttr, Object>> taskIdsConfig) {
      if(taskIdsConfig != null) {
         // Each task is pushed separately, with its own add and push retries.
         for(Entry<String, Map<LogCollectorTaskTrackerAttr, Object>> taskIdConfig : taskIdsConfig.entrySet()) {
            updateLogCollectorTaskInfoTrackerObject(taskIdConfig.getKey(), taskIdConfig.getValue());
         }
      }
   }

   /**
    * Delete the given task from the task info tracker
    * @param taskIds = the list of task entities to be deleted
    * @param force if set, we bypass any check of state and purge anyways
    */
   public void deleteTaskInfo(List<String> taskIds, boolean force) {
     ArrayList<String> taskIdsFinalList = new ArrayList<>();
      //Only tasks in PURGE_COMPLETE or ABORT_COMPLETE state are deleted, unless forced
      Optional.ofNullable(taskIds).ifPresent(taskList ->
        taskList.forEach(taskId -> {
          // The state is read from the tracker, not from ADLDS, so the purge/abort check depends
          // on the tracker copy being current.
          LogCollectorTaskStateEnum state = getLogCollectorTaskState(taskId);
          if (LogCollectorTaskStateEnum.PURGE_COMPLETE.equals(state) ||
              LogCollectorTaskStateEnum.ABORT_COMPLETE.equals(state) ||
              force) {
            taskIdsFinalList.add(taskId);
          }
        }));
        //remove from ADLDS
        new LogCollectorADLDSHelper().delete(taskIdsFinalList);
        //clear from tracker
        removeTaskInfoTrackerObject(taskIdsFinalList);
   }

   /**
    * Remove the task info tracker object for the given list of tasks
    * @param taskIds - the list of task entities to be deleted
    */
   public void removeTaskInfoTrackerObject(List<String> taskIds) {
     // A null list is ignored.
     Optional.ofNullable(taskIds).ifPresent(
         taskList -> taskList.forEach(
             taskId -> removeTrackerObject(taskInfoTracker, taskId)));
   }

   public void resetAllTasksOwnedBy(String taskOwner) {
      List<LogCollectorEntity> entities = 
             new LogCollectorADLDSHelper().filter(EqualsIgnoreCase(TASK_OWNER_ATTR, taskOwner));
      logger.trace("Reset operation is set to run for {}. Eligible task size: {}", taskOwner, entities.size());
      // Owners are read from ADLDS with a case-insensitive match, and every match is deleted with
      // force set, whatever its state.
      deleteTaskInfo(entities.stream().map(LogCollectorEntity::getObjectId).collect(Collectors.toList()), true);
   }

   /**
    * Remove the given tracker object, retrying on failure
    * @param trackerInst 
    * @param objectId tracker object Id
    */
   public void removeTrackerObject(TrackerInstance trackerInst, String objectId) {
      // Up to maxRetries (10) attempts; a final failure is only logged, so callers cannot tell
      // whether the object was removed.
      for (int i=0; i < maxRetries; i++) {
         try {
            trackerInst.removeTrackerObject(objectId);
            break;
         } catch (RemoveException e) {
            logger.debug("retrying to remove the tracker object for {}", objectId);
            if (i == maxRetries - 1) {
               logger.debug("Failed to remove the tracker object for {} after final retry attempt of {} times", 
                                                                                objectId, maxRetries);
            }
         }
      }
   }

   /**
    * Update the particular log collector task in the tracker object
    * @param taskId
    * @param taskConfig - Task information in the form of map
    * ex: {taskId,12345}, {logcomponent type, CS}, ...,{taskstate, provisioned}
    */
   public void updateLogCollectorTaskInfoTrackerObject(final String taskId,
              final Map<LogCollectorTaskTrackerAttr, Object> taskConfig) {
      TrackerObject trkObj = null;
      List<String> trackerObjectNames = taskInfoTracker.getTrackerObjectIds();

      // A new object is added only when the id is not yet tracked; otherwise the existing object
      // is updated in place.
      if (trackerObjectNames.isEmpty() || !trackerObjectNames.contains(taskId)) {
         trkObj = new TrackerObject(taskId);
         for (int i=0; i < maxRetries; i++) {
            try {
               taskInfoTracker.addTrackerObject(trkObj, false);
               break;
            } catch (AddException e) {
               logger.debug("retrying to add the log collector tracker object for {}", taskId);
               if (i == maxRetries - 1) {
                  logger.debug("Failed to add the log collector tracker object for {} after final retry attempt of {} times",
                                                               taskId, maxRetries);
               }
            }
         }
      } else {
         trkObj = taskInfoTracker.getTrackerObject(taskId);
      }

      // Changes are only collected on the updater; nothing reaches the tracker until pushUpdates
      // runs below.
      TrackerObject.Updater trkObjUpdater = trkObj.getUpdater();
      if (taskConfig!=null && !taskConfig.isEmpty()) {
         for (LogCollectorTaskTrackerAttr trackerAttr : taskConfig.keySet()) {
            Object trackerValue = taskConfig.get(trackerAttr);
            // Null values are skipped, so a null entry in the map never writes or clears that
            // attribute.
            if (trackerValue != null) {
               switch(trackerAttr) {
               case DCT_FILTER:
                  // DCT_FILTER accepts a list or a single value; a single value is wrapped in a
                  // one-element list, so "X" is stored as ["X"].
                  if(trackerValue instanceof List) {
                     trkObjUpdater.setStringList(trackerAttr.toString(), (List<String>)trackerValue);
                  }else {
                     trkObjUpdater.setStringList(trackerAttr.toString(), Arrays.asList(String.valueOf(trackerValue)));
                  }
                  break;
               case FEATURES:
                  // FEATURES is only written when the value is a Set; any other type is ignored
                  // without a log. The list order follows the set's iteration order.
                  if(trackerValue instanceof Set) {
                     trkObjUpdater.setStringList(trackerAttr.toString(), new ArrayList<String>((Set<String>)trackerValue));
                  }
                  break;
               case DCT_RESPONSE_CODE:
                  // The casts throw ClassCastException on other types, so the response code must
                  // be an Integer and both times must be Long milliseconds, as
                  // updateTrackerFromADLDSObj supplies.
                  trkObjUpdater.setInteger(trackerAttr.toString(), (Integer)trackerValue);
                  break;
               case START_TIME:
               case END_TIME:
                  trkObjUpdater.setLong(trackerAttr.toString(), (Long)trackerValue);
                  break;
               default:
                  //remaining attributes are stored as string values
                  trkObjUpdater.setString(trackerAttr.toString(), String.valueOf(trackerValue));
                  break;
               }
            }
         }
      }
      // The push is tried up to maxRetries (10) times; after the last failure it is only logged
      // and no exception reaches the caller.
      for (int i=0; i < maxRetries; i++) {
         try {
            trkObjUpdater.pushUpdates();
            break;
         } catch (UpdateException e) {
            logger.debug("LOGCOLLECTOR:Failed to update the tracker object config for log collector tracker {}", taskId);
            if (i == maxRetries - 1) {
               logger.debug("Failed to push updates to the log collector tracker object for {} after final retry attempt of {} times",
                                                                                          taskId, maxRetries);
            }
         }
      }
   }

   /**
    * To get the log bundle relative path from DCT.
    */
   public String getLogBundleRelativePath(String taskId) {
      String logBundlePath = null;
      // This getter alone guards against a missing task tracker instance and returns null in that
      // case.
      if (taskInfoTracker != null) {
         TrackerObject taskInfoObj = taskInfoTracker.getTrackerObject(taskId);
         if (taskInfoObj != null) {
             logBundlePath = taskInfoObj.getString(LogCollectorTaskTrackerAttr.DCT_RELATIVE_PATH.toString());
         }
      }
      return logBundlePath;
   }

   /**
    * Get the log DCT filters by task id
    * @param taskId
    * @return log collector filter types. 
    */
   public List<LogCollectorFilterType> getLogCollectorFilter(String taskId) {
      List<LogCollectorFilterType> logtypes = new ArrayList<>();
      List<String> filterNameList = null;
      TrackerObject taskInfoObj = taskInfoTracker.getTrackerObject(taskId);

      if (taskInfoObj != null) {
         filterNameList = taskInfoObj.getStringList(DCT_FILTER.toString());
      }
      // A missing tracker object or filter attribute falls back to the DEFAULT filter, so the
      // result is never empty for an untracked task.
      if(filterNameList == null) {
         filterNameList = Arrays.asList(LogCollectorFilterType.DEFAULT.toString());
      }
      for (String filterName : filterNameList) {
         // Stored names must match LogCollectorFilterType constants; valueOf throws
         // IllegalArgumentException otherwise.
         logtypes.add(LogCollectorFilterType.valueOf(filterName));
      }
      return logtypes;
   }

   public String getFeatures(String taskId) {
      // Empty when the task or its features are not tracked; otherwise comma-joined, e.g.
      // ["a","b"] gives "a,b".
      String features = "";
      List<String> featureList = null;
      TrackerObject taskInfoObj = taskInfoTracker.getTrackerObject(taskId);

      if (taskInfoObj != null) {
         featureList = taskInfoObj.getStringList(FEATURES.toString());
      }
      if (featureList != null) {
         features = String.join(",", featureList);
      }
      return features;
   }

   /**
    * To get the log collector end time by task id
    * @param taskId
    * @return end time.
    */
   public Long getLogCollectorTaskEndTime(String taskId) {
      Long endTime = null;
      TrackerObject taskInfoObj = taskInfoTracker.getTrackerObject(taskId);
      if (taskInfoObj != null) {
         endTime = taskInfoObj.getLong(END_TIME.toString());
      }
      return endTime;
   }

   /**
    * To get the log collector start time by task id
    * @param taskId
    * @return start time.
    */
   public Long getLogCollectorTaskStartTime(String taskId) {
      Long startTime = null;
      TrackerObject taskInfoObj = taskInfoTracker.getTrackerObject(taskId);
      if (taskInfoObj != null) {
         startTime = taskInfoObj.getLong(START_TIME.toString());
      }
      return startTime;
   }

   /**
    * To get the log collector component identifier by task id.
    * @param taskId
    * @return component identifier.
    */
   public String getLogCollectorComponentIdentifier(String taskId) {
      // Empty string when the task is not tracked.
      String component_identifier = StringUtils.EMPTY;
      TrackerObject taskInfoObj = taskInfoTracker.getTrackerObject(taskId);
      if (taskInfoObj != null) {
         component_identifier = taskInfoObj.getString(LOG_COMPONENT_ID.toString());
      }
      return component_identifier;
   }

   /**
    * To get the log collector task state by task id.
    * @param taskId
    * @return task state.
    */
   public LogCollectorTaskStateEnum getLogCollectorTaskState(String taskId) {
      // With no tracker object, an empty string is passed to getStatusEnum, and the result for
      // that case is decided there.
      String state = StringUtils.EMPTY;
      TrackerObject taskInfoObj = taskInfoTracker.getTrackerObject(taskId);
      if (taskInfoObj != null) {
         state = taskInfoObj.getString(LogCollectorTaskTrackerAttr.TASK_STATE.toString());
      }
      return LogCollectorTaskStateEnum.getStatusEnum(state);
   }

   /*
    * Remove this machine's entry from the participators tracker, retrying on failure.
    */
   public void participatorsListRemove() {
      // Participant entries are keyed by the NetBIOS name, the same key used by isParticipantBusy.
      String machineFQDN = getNETBIOSName();
      removeTrackerObject(participatorsTracker, machineFQDN);
   }

   /**
    * @description Create/update the tracker object Id specified with the provided config
    */
   public void participatorsListUpdate(Map<LogParticipatorTrackerAttr, LogParticipantState> trackerConfig,
                                       String participatorId) {
      // A null participatorId makes this a no-op.
      if (participatorId != null) {
         TrackerObject participatorTracker =
                       LogCollectorTrackerHelper.participatorsTracker.getTrackerObject(participatorId);
         // The entry is created on first use, so this method serves both create and update.
         if (participatorTracker == null) {
            participatorTracker = new TrackerObject(participatorId);
            for (int i=0; i < maxRetries; i++) {
               try {
                  LogCollectorTrackerHelper.participatorsTracker.addTrackerObject(participatorTracker, false);
                  break;
               } catch (AddException e) {
                  if (i == maxRetries - 1) {
                     logger.debug("Failed to add the log collector participator tracker object" +
                             " for {} after final retry attempt of {} times", participatorId, maxRetries);
                  } else {
                     logger.debug("retrying to add the log collector parcipator tracker object for {}", participatorId);
                  }
               }
            }
         }
         final TrackerObject.Updater participatorTrackerUpdater = participatorTracker.getUpdater();
         for (int i=0; i < maxRetries; i++) {
            try {
               // Values are set inside the retry loop, so every attempt re-applies all entries
               // before pushing. Keys are stored by enum name() and values by toString().
               trackerConfig.entrySet().forEach(e -> {
                     participatorTrackerUpdater.setString(e.getKey().name(), e.getValue().toString());
                     });
               participatorTrackerUpdater.pushUpdates();
               break;
            } catch (UpdateException e) {
               if (i == maxRetries - 1) {
                  logger.debug("Failed to push updates to the log participator tracker object" +
                                               " for {} after final retry attempt of {} times",
                                                                     participatorId, maxRetries);
               } else {
                  logger.debug("LOGCOLLECTOR:Failed to update the participator info in tracker {}", participatorId);
               }
            }
         }
      }
   }

   /**
    * Check whether this participant is marked as busy in the participators tracker
    * @return true/false
    */
   public boolean isParticipantBusy() {
      TrackerObject tobj = participatorsTracker.getTrackerObject(getNETBIOSName());
      LogParticipantState state = LogParticipantState.BUSY;

      // A participant with no tracker entry is reported as not busy.
      if (tobj != null) {
         state = LogParticipantState.valueOf(tobj.getString(LogParticipatorTrackerAttr.AVAILABILITY.name()));
         return LogParticipantState.BUSY.equals(state);
      }
      return false;
   }

   /**
    * Checks whether given participant can take the task owner role or not
    * For connection server tasks a SELF_AVAILABLE participant qualifies,
    * otherwise the participant has to be AVAILABLE
    * @param participatorId
    * @param componentType of the requested task
    * @return true/false
    */
   public boolean canBecomeTaskOwner(String participatorId, LogCollectorEnums.LogComponentType componentType) {
      boolean isAvailable = false;
      TrackerObject tobj = participatorsTracker.getTrackerObject(participatorId);

      // A participant with no tracker entry can never become task owner.
      if(tobj == null) {
         return isAvailable;
      }

      LogParticipantState participantState=LogParticipantState.BUSY;
      // The AVAILABILITY attribute must hold a LogParticipantState name; valueOf throws on an
      // unknown name or on null.
      LogParticipantState state = LogParticipantState.valueOf(tobj.getString(LogParticipatorTrackerAttr.AVAILABILITY.name()));

      // A CONNECTION_SERVER task accepts SELF_AVAILABLE or AVAILABLE; any other component type
      // needs AVAILABLE. For example, SELF_AVAILABLE with a non-CS component gives false.
      if((LogCollectorEnums.LogComponentType.CONNECTION_SERVER.equals(componentType)) &&
             LogParticipantState.SELF_AVAILABLE.equals(state)) {
         isAvailable=true;
      }else if (LogParticipantState.AVAILABLE.equals(state)){
         isAvailable=true;
      }

      return isAvailable;
   }

   /**
    * To get the log collector instance object
    * @return TrackerInstance
    */
   public TrackerInstance getLogCollectorTaskInfoTracker() {
      return taskInfoTracker;
   }

   public List<String> getParticipantIds() {
      return participatorsTracker.getTrackerObjectIds();
   }

   /**
    * get the available log collector task info count in tracker
    * @return registered trackers count with current node
    */
   public int getTaskInfoCount() {
      // Counts every object in the task tracker, whatever its state.
      return taskInfoTracker.getTrackerObjectIds().size();
   }

   /**
    * Check the log collector participants info in the trace level
    */
   public void logParticipantsInfo() {
      if(logger.isTraceEnabled()) {
         // Dumping every participant is skipped unless trace logging is enabled.
         participatorsTracker.getTrackerObjects().forEach(p -> logger.trace(p.toString(true)));
      }
   }

   /**
    * Checks whether broker has picked up the log collector task
    * @param taskId
    * @return true if the broker has picked up the task
    */
   public boolean hasBrokerPickedUpTask(String taskId) {
      TrackerObject taskInfoObj = taskInfoTracker.getTrackerObject(taskId);
      if (taskInfoObj == null) {
         return false;
      }

      LogCollectorTaskStateEnum status = getLogCollectorTaskState(taskId);
      String brokerState = taskInfoObj.getString(LogCollectorTaskTrackerAttr.BROKER_TASK_STATE.toString());

      // The default label sits with ABORT, PURGE and IDLE, so any state not listed is treated like
      // them and counts as picked up only when the broker state is RUN.
      switch(status) {
         case ABORT:
         case PURGE:
         case IDLE:
         default:
            return BrokerTaskExecState.RUN.toString().equals(brokerState);
         //completed or failed states count as picked up
         case COLLECT_COMPLETE:
         case PROCESS_NON_RESPONSIVE:
         case ABORT_COMPLETE:
         case PURGE_COMPLETE:
         case COLLECT_TIMED_OUT:
         case ERROR:
            return true;
         case COLLECT:
            //any broker state counts while collecting
            return brokerState!=null;
      }
   }

   /**
    * Get the log collector task action for given task id in the tracker object
    * @param taskId
    * @return action to be done on the log collector task
    */
   public LogCollectorTaskAction getLogCollectorTaskAction(String taskId) {
      LogCollectorTaskStateEnum status = getLogCollectorTaskState(taskId);

      // Collect-related states map to REQUEST, abort-related and non-responsive states to ABORT,
      // purge states to PURGE.
      switch(status) {
         case COLLECT:
         case IDLE:
         case COLLECT_COMPLETE:
         case COLLECT_TIMED_OUT:
            return LogCollectorTaskAction.REQUEST;
         case ABORT:
         case ABORT_COMPLETE:
         case PROCESS_NON_RESPONSIVE:
            return LogCollectorTaskAction.ABORT;
         case PURGE:
         case PURGE_COMPLETE:
            return LogCollectorTaskAction.PURGE;
         //below states dont provide any action
         case ERROR:
            return null;
      }
      // Any state not listed above also yields no action.
      return null;
   }

   /**
    * BrokertaskExec State
    * @param taskId
    * @return exectuion state string
    */
   public BrokerTaskExecState getBrokerTaskExecState(String taskId) {
      // Defaults to IDLE when the task or its broker state is not tracked; a stored value must be
      // a BrokerTaskExecState name.
      BrokerTaskExecState ret = BrokerTaskExecState.IDLE;
      final TrackerObject taskInfoObj = taskInfoTracker.getTrackerObject(taskId);
      if (taskInfoObj != null) {
         String brokerState = taskInfoObj.getString(LogCollectorTaskTrackerAttr.BROKER_TASK_STATE.toString());
         if(brokerState != null) {
            ret = BrokerTaskExecState.valueOf(brokerState);
         }
      }
      return ret;
   }

   /**
    * Get the DCT response code stored for the task.
    * @param taskId
    * @return response code during DCT actions
    */
   public LogCollectorEnums.DCTResponseCode getDCTResponseCode(String taskId) {
      // Null when the task is not tracked or no response code is stored.
      LogCollectorEnums.DCTResponseCode code = null;
      final TrackerObject taskInfoObj = taskInfoTracker.getTrackerObject(taskId);
      if (taskInfoObj == null) {
         return code;
      }

      Integer responseCode = taskInfoObj.getInteger(LogCollectorTaskTrackerAttr.DCT_RESPONSE_CODE.toString());
      if(responseCode != null) {
         // The stored integer is mapped back to the enum by DCTResponseCode.getEnum.
         code = LogCollectorEnums.DCTResponseCode.getEnum(responseCode);
      }

      return code;
   }

   /**
    * Check given CS owns the log collector task
    */
   public boolean isCSOwnsLogCollectorTask() {
      // Ownership is checked in ADLDS, not in the tracker, by a case-insensitive match of this
      // machine's NetBIOS name against the task owner attribute.
      return new LogCollectorADLDSHelper().filter(EqualsIgnoreCase(TASK_OWNER_ATTR, getNETBIOSName())).size() > 0;
   }
}
