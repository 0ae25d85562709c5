package com.vmware.vdi.logcollector.core.task;

import com.vmware.vdi.logcollector.LogCollectorEntity;
import com.vmware.vdi.logcollector.LogCollectorTrackerHelper;
import com.vmware.vdi.logcollector.constants.LogCollectorEnums;
import com.vmware.vdi.logcollector.constants.LogCollectorEnums.LogCollectorTaskAction;
import com.vmware.vdi.logcollector.constants.LogCollectorEnums.LogCollectorTaskStateEnum;
import com.vmware.vdi.logger.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * This singleton class would be responsible for managing submitting log collector tasks. Each log operation request from agent to server and server
 * to CS would spawn a task and would be submitted for execution from here.
 */
public class LogCollectorTaskManager {

   /** The logger. */
   private static final Logger log =
         Logger.getLogger(LogCollectorTaskManager.class);

   /** Fixed threadpool shared by broker/agent to submit long running tasks. */
   private static ExecutorService executorService =
         Executors.newFixedThreadPool(3);
   
   /** The submit lock. */
   private Object submitLock = new Object();
   
   /** The validation lock. */
   private Object validationLock = new Object();

   /** Holds list of submitted tasks */
   private static Map<String, LogCollectorFutureTask> submittedTasks =
         new ConcurrentHashMap<>();

   /** The Constant trackerHelper. */
   public static final LogCollectorTrackerHelper trackerHelper =
         LogCollectorTrackerHelper.getInstance();

   static {
      // Loading of required configuration at import stage of the class.
      final LogCollectorConfigAttributes configAttrs =
            LogCollectorConfigAttributes.getInstance();
      // Runs once, when the class is first initialized. The static fields above are declared
      // before this block, so executorService already exists when submitResetTask runs.
      configAttrs.loadLogStorageLocation(configAttrs.getNETBIOSName());
      configAttrs.updateLogcollectorConfigAttributes();
      configAttrs.loadDisableRemoteDCT();
      // The reset task is submitted only after the configuration above has been loaded.
      submitResetTask();
   }

   /**
    * Instantiates a new log collection task manager.
    */
   private LogCollectorTaskManager() {

   }

   /**
    * Log collection future task factory to get instance of preferred log collection future task based on the type submitted.
    */
   public static class LogCollectorTaskFactory {

      /**
       * Gets the log collection future task.
       *
       * @param entity
       *           the entity
       * @return the log collection future task
       */
      public static LogCollectorFutureTask getLogCollectionFutureTask(
            LogCollectorEntity entity) {
         LogCollectorFutureTask future = null;
         LogCollectorTaskAction taskAction = entity.getTaskAction();
         boolean cs = entity.isCS();
         String objectId = entity.getObjectId();
         AbstractLogCollectorTask logcollectionTask = null;
         // Switching on a null action throws NullPointerException. Any action not listed, such as
         // RESET, leaves future null, and the caller then submits nothing.
         switch (taskAction) {
            case REQUEST:
               // Broker/agent. Use appropriate tasks.
               logcollectionTask = cs ? new LogBundleGenerateTask(objectId)
                     : new AgentLogBundleGenerateTask(objectId,
                           entity.getComponentIdentifier());
               future = new LogCollectorFutureTask(logcollectionTask);
               break;
            case PURGE:
               future =
                     new LogCollectorFutureTask(new LogBundlePurgeTask(objectId));
               break;
            case ABORT:
               future = new LogCollectorFutureTask(
                     cs ? new LogCollectorAbortTask(objectId)
                           : new LogCollectorAgentAbortTask(objectId));
               break;
         }
         return future;
      }
   }

   /**
    * Singleton implementation for the log collection task manager.
    */
   private static final class InstanceHolder {

      /** The Constant instance. */
      private static final LogCollectorTaskManager instance =
            new LogCollectorTaskManager();
   }

   /**
    * Gets the single instance of LogCollectorTaskManager.
    *
    * @return single instance of LogCollectorTaskManager
    */
   public static LogCollectorTaskManager getInstance() {
      // The holder class defers creating the instance until the first call, and class
      // initialization makes this thread-safe without locking.
      return InstanceHolder.instance;
   }

   /**
    * Submit log bundle reset task.
    */
   private static void submitResetTask() {
      LogCollectorFutureTask future = new LogCollectorFutureTask(
            new LogCollectorResetTask(UUID.randomUUID().toString()));
      // Not recorded in submittedTasks, so a reset never blocks a later request or purge.
      executorService.submit(future);
   }

   /**
    * Execute future task.
    *
    * @param entity
    *           the entity
    */
   public void executeFutureTask(LogCollectorEntity entity) {
      // The factory call, the submit and the map update happen under one lock. The task is
      // submitted before it is recorded, so it can start running before it appears in the map.
      synchronized (submitLock) {
         LogCollectorFutureTask logCollectorFuture =
               LogCollectorTaskFactory.getLogCollectionFutureTask(entity);
         if (logCollectorFuture != null) {
            log.debug("Submitted logcollector task {}; action: {}",
                  logCollectorFuture.getTaskId(), entity.getTaskAction());
            executorService.submit(logCollectorFuture);
            // Keyed by task id, so a second task with the same id replaces the earlier entry.
            // Entries stay until removeSubmittedTask is called.
            submittedTasks.put(logCollectorFuture.getTaskId(),
                  logCollectorFuture);
         }
      }
   }

   /**
    * Schedule task for execution.
    * <p>
    * Validation for task and scheduling the task.
    *
    * @param entity
    *           the entity
    */
   public void validateAndExecuteTask(LogCollectorEntity entity) {
      LogCollectorTaskAction taskAction = entity.getTaskAction();
      String objectId = entity.getObjectId();
      LogCollectorTaskManager taskManager = this;
      // Validation is serialized. executeFutureTask takes submitLock inside this block, so the
      // lock order is always validationLock, then submitLock.
      synchronized (validationLock) {
         switch (taskAction) {
            case REQUEST:
               // REQUEST updates the tracker and then falls through to the PURGE check. Both run
               // only when no task is recorded.
               trackerHelper.updateTrackerFromADLDSObj(entity, true);
            case PURGE:
               if (taskManager.canExecute(entity.getTaskAction())) {
                  taskManager.executeFutureTask(entity);
               }
               break;
            case ABORT:
               // Abort of earlier task could be submitted task or already executed task
               List<LogCollectorFutureTask> tasks =
                     new ArrayList<LogCollectorFutureTask>(submittedTasks.values());
               if (tasks.isEmpty()) {
                  if (!LogCollectorTaskManager.trackerHelper.taskTrackerObjExists(
                        entity.getObjectId())) {
                     // There is no submitted task and no tracker object. We can delete the ADLDS
                     // entity right now.
                     log.debug(
                           "Fresh task is sent for abort operation. Clearing it from ADLDS immediately. Entity: {}",
                           entity);
                     try {
                        // A failed delete is only logged, and the abort is then dropped.
                        entity.delete();
                     } catch (Exception e) {
                        log.error("Failed to remove the log collector ADLDS entry",
                              e);
                     }
                  } else {
                     // No submitted task, but a tracker object exists: act on its state.
                     LogCollectorTaskStateEnum logCollectorTaskState =
                           trackerHelper.getLogCollectorTaskState(objectId);
                     switch (logCollectorTaskState) {
                        case COLLECT:
                        case COLLECT_COMPLETE:
                           // Swap the operation to purge and execute as it is completed.
                           entity.setTaskAction(
                                 LogCollectorEnums.LogCollectorTaskAction.PURGE);
                           log.debug(
                                 "Server detected the log collection is in completed state. ABORT --> PURGE task switch.");
                           // Called directly, bypassing canExecute; the recorded map is empty in
                           // this branch.
                           executeFutureTask(entity);
                           break;
                        case ERROR:
                           log.debug(
                                 "Abort is scheduled to get executed as there is no submitted tasks in the broker. ");
                           executeFutureTask(entity);
                           break;
                        // Any other state is treated as an abort already under way.
                        default:
                           log.debug(
                                 "Duplicate ADLDS ABORT notify ignored for log collector task. {}",
                                 objectId);
                           break;
                     }
                  }
                  return;
               }
               // Tasks is non-empty; only the first submitted task is checked
               for (LogCollectorFutureTask task : tasks) {
                  // Only a REQUEST task whose id equals the object id is cancelled. Any other
                  // first entry counts as a duplicate notify.
                  if (task.getTaskId().equals(objectId)
                        && LogCollectorTaskAction.REQUEST.equals(
                              task.getTaskAction())) {
                     // cancel(true) interrupts the request if it is already running.
                     task.cancel(true);
                     // The cancelled request is removed before the abort is submitted, so the map
                     // holds the abort rather than both.
                     taskManager.removeSubmittedTask(objectId);
                     log.debug(
                           "LOG_COLLECTOR: Abort task {} is scheduled to run now.",
                           objectId);
                     taskManager.executeFutureTask(entity);
                  } else {
                     log.debug(
                           "Duplicate ADLDS ABORT notify ignored for log collector task. {}",
                           objectId);
                  }
                  return;
               }
               break;
            case RESET:
               // RESET bypasses canExecute and is never recorded in the map.
               submitResetTask();
               break;
         }
      }

   }

   /**
    * Checks whether a task with the given action may be executed now. Request and purge are only
    * allowed when no task is submitted.
    *
    * @param operation
    *           the operation
    * @return true, if successful
    */
   private boolean canExecute(LogCollectorTaskAction operation) {
      boolean canExecute = false;
      // Null, and any action other than the three listed (such as RESET), is refused.
      if (operation == null) {
         return canExecute;
      }
      switch (operation) {
         case PURGE:
         case REQUEST:
            // A request or purge is refused while any task is recorded, including an abort.
            canExecute = submittedTasks.isEmpty();
            break;
         case ABORT:
            canExecute = true;
            break;
      }
      return canExecute;
   }

   /**
    * Shutdown executor service.
    */
   public void shutdownExecutorService() {
      if (executorService != null) {
         // shutdownNow interrupts running tasks. The executor is static and shared, so later
         // submissions from any caller are rejected. The map is not cleared.
         executorService.shutdownNow();
      }
   }

   /**
    * Removes the submitted task.
    *
    * @param taskid
    *           the taskid
    */
   public void removeSubmittedTask(String taskid) {
      submittedTasks.remove(taskid);
   }
   
   /**
    * Checks if is task executor currently free.
    *
    * @return true, if is task executor free
    */
   public boolean isTaskExecutorFree() {
      // Only request, purge and abort entries count as busy; entries with other actions are
      // ignored.
      return submittedTasks.values().stream().filter(task -> {
         switch (task.getTaskAction()) {
            case REQUEST:
            case PURGE:
            case ABORT:
                 return true;
         }
         return false;
      }).count() == 0;
   }
   
   /**
    * Submits a CS participation re-evaluation task if the task executor is free.
    */
   public void executePreValidationTask() {
      if (isTaskExecutorFree()) {
         LogCollectorFutureTask future = new LogCollectorFutureTask(new LogCollectorEvaluationTask(
               UUID.randomUUID().toString(), true));
         // The evaluation task is not recorded in submittedTasks, so it does not block requests or
         // purges.
         executorService.submit(future);
      } else {
         log.trace("Skipping re-evaluation of CS participation as the server has active log operation task now.");
      }
   }
   
   /**
    * Execute participants validator task that re-evaluates the CS participation.
    *
    * @param fromCS
    *           whether the request is handled on the CS
    */
   public void executeParticipantsValidatorTask(boolean fromCS) {
      if (fromCS) {
         // On the CS, re-evaluation is skipped while the CS owns a log collector task.
         if (!trackerHelper.isCSOwnsLogCollectorTask()) {
            executePreValidationTask();
         }
      } else {
         // The notify is ignored only when the task executor has an active task and the
         // participant is busy.
	 if (!isTaskExecutorFree()) {
	    if (trackerHelper.isParticipantBusy()) {
	       log.trace("Ignoring the ADLDS update notify to update pae-disableRemoteDCT");
	       return;
	    }
	 }
	 executePreValidationTask();
      }
   }
}
