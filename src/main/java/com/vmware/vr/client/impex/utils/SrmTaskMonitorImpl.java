/*
 * Tracks remote tasks until they finish, giving callers one promise per task that completes with
 * the task's result or error. monitor records the task and starts polling if no loop is running.
 * Each startPC round reads the "info" property of every tracked task in one property collector
 * call, settles the finished ones, and schedules another round after a delay while any remain.
 */
package com.vmware.vr.client.impex.utils;

import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.reactive.impl.PromiseImpl;
import com.vmware.srm.client.reactive.impl.Promises;
import com.vmware.srm.client.infrastructure.pc.utils.PCUtil;
import com.vmware.srm.client.topology.client.view.availability.srm.SrmServersView;
import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Utility class for monitoring SRM tasks.
 */
public class SrmTaskMonitorImpl implements TaskMonitor {

   private static final Logger LOGGER = LoggerFactory.getLogger(SrmTaskMonitorImpl.class);
   private final SrmServersView _view;
   private final ConcurrentMap<ManagedObjectReference, PromiseImpl> _taskRefToPromise = new ConcurrentHashMap<>();
   /**
    * Set while a polling loop is scheduled or in flight, so that only one loop runs at a time.
    */
   private final AtomicBoolean _isRunning = new AtomicBoolean(false);

   /**
    * Creates a new instance of the task monitor
    *
    * @param view Related view
    */
   public SrmTaskMonitorImpl(SrmServersView view) {

      _view = view;
   }

   /**
    * Adds a task to monitor and starts monitoring.
    */
   @Override
   public <T> Promise<T> monitor(ManagedObjectReference taskRef) {

      PromiseImpl<T> result = new PromiseImpl<>();
      PromiseImpl<T> prev;
      // A task that is already being monitored gets its existing promise back instead of a second
      // one.
      if ((prev = _taskRefToPromise.putIfAbsent(taskRef, result)) != null) {
         return prev;
      }
      LOGGER.trace("Added task to monitor '{}'", taskRef);
      // Only the caller that flips the flag from false to true starts polling; a loop that is
      // already running picks up the new task in its next round.
      if (_isRunning.compareAndSet(false, true)) {
         startPC();
      }
      return result;
   }

   private void startPC() {
      // The keys are copied so that tasks added during this round wait for the next round's query.
      Set<ManagedObjectReference> tasks = new HashSet<>(_taskRefToPromise.keySet());

      LOGGER.debug("Monitoring {} tasks.", tasks.size());
      PCUtil.retrieveProperties(_view, tasks, "info").materialize().onSuccess(promiseResult -> {
         LOGGER.trace("Tasks monitoring is successful: '{}'.", promiseResult.isSuccessful());

         if (promiseResult.isSuccessful()) {
            //noinspection ConstantConditions
            tasks.forEach(task -> {
               TaskInfo taskInfo = (TaskInfo) promiseResult.getResult().getProperty(task, "info");

               TaskInfo.State taskState = taskInfo.state;
               LOGGER.trace("Retrieved task state '{}' for '{}'.", taskState, task);
               // Tasks in any other state stay in the map and are polled again.
               switch (taskState) {
                  case success:
                     _taskRefToPromise.remove(task).setResult(taskInfo.result);
                     break;
                  case error:
                     _taskRefToPromise.remove(task).setError(taskInfo.getError());
                     break;
               }
            });
         } else {
            LOGGER.debug("Error while retrieving task infos.", promiseResult.getError());
            Exception error = promiseResult.getError();
            // A failed retrieval fails every task in this round with the same error.
            tasks.forEach(task -> _taskRefToPromise.remove(task).setError(error));
         }
         LOGGER.debug("{} tasks left to monitor.", _taskRefToPromise.size());
         if (_taskRefToPromise.isEmpty()) {
            LOGGER.debug("No tasks left.");
            _isRunning.set(false);
            // In case tasks were added while we were processing, restart.
            if (!_taskRefToPromise.isEmpty()
               && _isRunning.compareAndSet(false, true)) {
               startPC();
            }
         } else {
            // Polls again after 1000 ms while unfinished tasks remain.
            Promises.createDelayedPromise(1000, true)
                    .onSuccess(a -> startPC());
         }
      });
   }

}
