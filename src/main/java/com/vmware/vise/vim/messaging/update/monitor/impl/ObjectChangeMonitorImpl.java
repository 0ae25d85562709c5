package com.vmware.vise.vim.messaging.update.monitor.impl;

import com.vmware.vise.core.model.ModelChangeMessage;
import com.vmware.vise.core.model.ObjectChangeInfo;
import com.vmware.vise.core.model.OperationEffect;
import com.vmware.vise.core.model.OperationType;
import com.vmware.vise.util.concurrent.WorkerThreadFactory;
import com.vmware.vise.util.messaging.MessagingService;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.messaging.update.impl.OperationResultEx;
import com.vmware.vise.vim.messaging.update.monitor.MonitoredEntity;
import com.vmware.vise.vim.messaging.update.monitor.ObjectChangeMonitor;
import com.vmware.vise.vim.messaging.update.monitor.ObjectChangeService;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Polls on a single scheduler thread, at most one pending run at a time. Polling stops once the
 * registry is empty, and the next add starts it again.
 */
public class ObjectChangeMonitorImpl implements ObjectChangeMonitor, Runnable {

   /**
    * Delay in milliseconds between the end of one poll and the next.
    */
   private final int POLL_INTERVAL = 1000;

   private static final Log _logger = LogFactory
         .getLog(ObjectChangeMonitorImpl.class);

   private ObjectChangeService _changeService;
   private MessagingService _messagingService;
   private MonitorRegistry _monitorRegistry;

   /**
    * Set when a run is queued, and cleared once that run has finished checking.
    */
   private volatile boolean _nextPollScheduled = false;

   private final ThreadFactory _schedulerThreadFactory = new
         WorkerThreadFactory(
         "ObjectChangeMonitorScheduler");

   private ScheduledThreadPoolExecutor _scheduler;

   private HttpSession _session;

   public ObjectChangeMonitorImpl(ObjectChangeService changeService, MessagingService messagingService) {
      _scheduler = new ScheduledThreadPoolExecutor(1, _schedulerThreadFactory);
      _session = null;
      _changeService = changeService;
      _messagingService = messagingService;
      _monitorRegistry = new MonitorRegistry();
      // Captures the creating thread's HTTP session so that queries made on the scheduler thread
      // run in it.
      _session = SessionUtil.getHttpSession();
   }

   @Override
   public synchronized void add(OperationResultEx operationResult) {
      // Null is ignored. Otherwise operationResult.operationResult must be non-null, and the
      // registry rejects a null entity.
      if (operationResult == null) {
         return;
      }

      // add the object immediately for checking
      addEntity(operationResult.operationResult.entity, operationResult.operationType);
      // also add the object to be checked in the task monitoring use case
      // (taskInfo.entity is different from operationResult.entity)
      if (operationResult.taskInfo != null && operationResult.taskInfo
            .entity != null && !operationResult.taskInfo.entity.equals
            (operationResult.operationResult.entity)) {
         addEntity(operationResult.taskInfo.entity, operationResult.operationType);
      }

      // check for affected entities and add them too as an example, the delete
      // node operation removes the node itself and the associated resource
      // pool. So if we are detecting the changes on the node the resource pool
      // will not be found
      OperationEffect effect = operationResult.operationResult.effect;
      if (effect != null && effect.affectedEntites != null) {
         Object[] affectedEntites = effect.affectedEntites;


         for (Object object : affectedEntites) {
            addEntity(object, operationResult.operationType);
         }
      }
   }

   /**
    * Unlike add, this never schedules a poll. Final checks are picked up only by a poll that is
    * already pending or by a later add.
    */
   @Override
   public synchronized void addFinalCheck(OperationResultEx operationResult) {
      if (operationResult == null) {
         return;
      }

      // Check whether the operation is delayed
      OperationEffect effect = operationResult.operationResult.effect;
      // A delayed effect turns on extended monitoring for every object registered below.
      boolean isDelayed = (effect != null && effect.isDelayed);

      // add the object immediately for checking
      _monitorRegistry.addFinalCheck(operationResult.operationResult.entity,
            operationResult.operationType, isDelayed);
      // also add the object to be checked in the task monitoring use case
      // (taskInfo.entity is different from operationResult.entity)
      if (operationResult.taskInfo != null && operationResult.taskInfo
            .entity != null && !operationResult.taskInfo.entity.equals
            (operationResult.operationResult.entity)) {
         _monitorRegistry.addFinalCheck(operationResult.taskInfo.entity,
               operationResult.operationType, isDelayed);
      }

      // check for affected entities and add them too as an example, the delete
      // node operation removes the node itself and the associated resource
      // pool. So if we are detecting the changes on the node the resource pool
      // will not be found
      if (effect != null && effect.affectedEntites != null) {
         Object[] affectedEntites = effect.affectedEntites;

         for (Object object : affectedEntites) {
            _monitorRegistry.addFinalCheck(object, operationResult.operationType,
                  isDelayed);
         }
      }
   }

   /**
    * After shutdown, a later add that reaches scheduleNextPoll gets RejectedExecutionException
    * from the executor's default policy.
    */
   public void shutdown() {
      _scheduler.shutdown();
   }

   @Override
   public void run() {

      List<MonitoredEntity> objectsForCheck = _monitorRegistry
            .getMonitoredObjects();

      if (!objectsForCheck.isEmpty()) {
         // Stays empty when getChanges throws, so removeDeleted then removes nothing.
         List<ObjectChangeInfo> afterCheckChanges = Collections.emptyList();
         try {
            // The session is set only for this query and cleared in finally, so the pooled thread
            // does not keep it.
            SessionUtil.setHttpSession(_session);
            afterCheckChanges = _changeService.getChanges(objectsForCheck);

            sendModelChangedEvent(afterCheckChanges);

         } catch (Exception e) {
            // Restores the interrupt flag. Returning here still runs the finally block but
            // schedules no further poll.
            if (e instanceof InterruptedException) {
               Thread.currentThread().interrupt();
               return;
            } else {
               _logger.error("Failed to detect changes.", e);
            }
         } finally {
            SessionUtil.setHttpSession(null);
            // Cleanup runs before scheduleNextPoll, so scheduling sees the pruned registry and
            // stops once nothing is left.
            resetNextPollScheduled();
            _monitorRegistry.onCheckComplete(objectsForCheck);
            // remove deleted objects from the monitors. As the final check is
            // actually the first check we should remove objects that have been
            // deleted until now
            _monitorRegistry.removeDeleted(afterCheckChanges);
         }
      } else {
         resetNextPollScheduled();
      }

      // schedule the next check for changes periodically.
      scheduleNextPoll();
   }

   /**
    * Uses the monitor's lock, the same one held by add and scheduleNextPoll.
    */
   synchronized private void resetNextPollScheduled() {
      _nextPollScheduled = false;
   }

   synchronized private void scheduleNextPoll() {
      // The check and the set happen under one lock, which keeps at most one run pending.
      if (_nextPollScheduled || !_monitorRegistry.hasObjectsForMonitoring()) {
         return;
      }
      _scheduler.schedule(this, POLL_INTERVAL, TimeUnit.MILLISECONDS);
      _nextPollScheduled = true;
   }

   private void sendModelChangedEvent(List<ObjectChangeInfo> afterCheckChanges) {
      /*
       * We are sending messages one by one in order to keep the granularity
       * of the messages in case we need to have specific changes beings
       * sent through different channels or something more complex.
       */
      for (ObjectChangeInfo objectChangeInfo : afterCheckChanges) {
         ModelChangeMessage modelChangedEvent = new ModelChangeMessage();
         modelChangedEvent.setObjectChangeInfo(objectChangeInfo);
         _messagingService.sendMessage(modelChangedEvent);
      }
   }

   /**
    * Adds the entity for checking data change.
    * @param entity entity to add for check.
    * @param operationType data change type
    */
   private void addEntity(Object entity, OperationType operationType) {
      // Registering always requests a poll. Nothing is queued if a run is already pending.
      _monitorRegistry.add(entity, operationType);
      scheduleNextPoll();
   }

}
