/*
 * Tracks HMS tasks on the local or remote site and completes one promise per task when the task
 * ends. monitor registers a task in a shared concurrent map, and the call that flips the running
 * flag from false to true starts a polling pass. Each pass reads TaskInfo for every cached task.
 * It removes and completes the promises of tasks in success or error state, or whose info could
 * not be read. checkStatus then schedules the next pass one second later, or clears the flag once
 * the map is empty, so at most one polling chain runs at a time.
 */
package com.vmware.vr.client.impex.utils;

import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.reactive.impl.PromiseImpl;
import com.vmware.srm.client.reactive.impl.Promises;
import com.vmware.srm.client.reactive.impl.Streams;
import com.vmware.srm.client.reactive.impl.FuturePromise;
import com.vmware.srm.client.topology.client.vmomi.availability.hms.HmsService;
import com.vmware.vim.binding.hms.HmsTask;
import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vr.client.impex.tool.HmsServersDataWrapper;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The default implementation of the TaskMonitor, monitors the
 * tasks of the HMS servers.
 */
public class HmsTaskMonitorImpl implements TaskMonitor {
   private static final Logger LOGGER = LoggerFactory.getLogger(HmsTaskMonitorImpl.class);

   private final HmsServersDataWrapper _serversDataWrapper;

   /**
    * Maps each monitored task reference to the promise handed to its callers; an entry is removed
    * when that promise is completed.
    */
   private final ConcurrentMap<ManagedObjectReference, PromiseImpl>
         _taskRefCache = new ConcurrentHashMap<>();

   /**
    * True while a polling chain is active; compareAndSet on it decides which caller starts a new
    * chain.
    */
   private final AtomicBoolean _isRunning = new AtomicBoolean(false);

   public HmsTaskMonitorImpl(HmsServersDataWrapper serversDataWrapper) {
      _serversDataWrapper = serversDataWrapper;
   }

  /**
    * Creates and executes promise that will be resolved with the task result.
    * @param taskRef The tasks moRef
    * @return Promise that will be fulfilled when the Task is finished.
    */
   @Override
   public <T> Promise<T> monitor(ManagedObjectReference taskRef) {
      PromiseImpl<T> result = new PromiseImpl<>();
      // A task whose server GUID matches neither the local nor the remote site UUID is rejected
      // straight away and never enters the cache.
      if (!taskRef.getServerGuid().equals(_serversDataWrapper.getLocalContent().siteUuid)
            && !taskRef.getServerGuid().equals(_serversDataWrapper.getRemoteContent().siteUuid)) {
         return Promises.reject(new RuntimeException(
               "Unsupported server moRef, it is not " + _serversDataWrapper.getLocalContent().siteUuid + " nor "
               + _serversDataWrapper.getRemoteContent().siteUuid));
      }

      PromiseImpl<T> prev;
      // putIfAbsent makes repeated calls for the same reference share one promise instead of
      // starting duplicate tracking.
      if ((prev = _taskRefCache.putIfAbsent(taskRef, result)) != null) {
         return prev;
      }
      LOGGER.trace("Added task to monitor '{}'", taskRef);

      if (_isRunning.compareAndSet(false, true)) {
         startMonitor();
      }

      return result;
   }

   private void startMonitor() {
      // The copy is only used for the count in the log line below.
      Set<ManagedObjectReference> tasks = new HashSet(_taskRefCache.keySet());
      LOGGER.debug("Monitoring {} tasks.", tasks.size());

      // The pass iterates the live key set, so a task added while the pass runs may or may not be
      // polled in it.
      Streams.from(_taskRefCache.keySet())
            .flatMap(taskRef ->
                  _serversDataWrapper.getView().getHmsBy(taskRef.getServerGuid())
                        .thenCompose(hmsServer -> {
                           HmsTask task = (HmsTask) (hmsServer.service()).createStub(taskRef);
                           Promise<TaskInfo> taskPromise = getTaskInfo(task);
                           return taskPromise
                                 .materialize()
                                 .thenApply(pr -> {
                                    if (pr.isSuccessful()) {
                                       return pr.getResult();
                                    } else {
                                       // A failed info read removes the task by its exact
                                       // reference and rejects its promise; the null return is
                                       // dropped by the filter below.
                                       LOGGER.warn("Error happen while retrieving the task.", pr.getError());
                                       PromiseImpl<?> taskResult = _taskRefCache.remove(taskRef);
                                       taskResult.setError(pr.getError());
                                       return null;
                                    }
                                 });
                     }))
            .filter(Objects::nonNull)
            .map(taskInfo -> {
               TaskInfo.State taskState = taskInfo.getState();
               LOGGER.trace("Retrieved task state '{}' for '{}'.", taskState, taskInfo.getTask());
               switch (taskState) {
                  case success:
                     // The reference reported in TaskInfo is matched by its value string, for
                     // example a cached ref with value "task-12" matches any reported task whose
                     // value is "task-12".
                     PromiseImpl<Object> taskResult = removeTask(_taskRefCache, taskInfo.getTask());
                     taskResult.setResult(taskInfo.result);
                     break;
                  case error:
                     taskResult = removeTask(_taskRefCache, taskInfo.getTask());
                     taskResult.setError(taskInfo.getError());
                     break;
                  // Queued or running tasks stay cached and are polled again in the next pass.
                  default:
                     //Do nothing, task still running
                     break;
               }
               return taskInfo;
            })
            .collect()
            .thenApply(unused -> {
               // Runs only after every task info of this pass has been handled.
               checkStatus();
               return null;
            });
   }

   /**
    * Wrap the result from a call to getInfo() into a Promise for TaskInfo
    *
    * @param hmsTask The task to get the info for.
    * @return Promise for the task info.
    */
   public static Promise<TaskInfo> getTaskInfo(HmsTask hmsTask) {
      FuturePromise<TaskInfo> taskInfoFuturePromise = new FuturePromise<>();
      hmsTask.getInfo(taskInfoFuturePromise);
      // getInfo completes the FuturePromise through its callback; read failures are logged here.
      return taskInfoFuturePromise.onError(ex -> LOGGER.error("Failed to get task info: ", ex));
   }

   /**
    * Removes the tasks from the {@code taskRefCache}
    *
    * @param taskRefCache The task ref cache
    * @param task The task to remove
    * @return promise that will be resolved with the task result.
    */
   private PromiseImpl removeTask(
         ConcurrentMap<ManagedObjectReference, PromiseImpl> taskRefCache,
         ManagedObjectReference task) {

      LOGGER.debug("Task {} to be finished and removed from task monitor.", task.getValue());
      // If no cached key has a matching value, a new unresolved promise is returned, so the
      // caller's setResult or setError reaches no one.
      return taskRefCache.keySet().stream().parallel()
            .filter(mor -> mor.getValue().equals(task.getValue()))
            .findFirst()
            .map(mor -> {
               LOGGER.info("Task {} removed.", task.getValue());
               return taskRefCache.remove(mor);
            })
            .orElseGet(() -> {
               LOGGER.warn("No task need to be removed.");
               return new PromiseImpl();
            });
   }

   private void checkStatus() {
      LOGGER.debug("Monitoring {} tasks.", _taskRefCache.size());
      if (_taskRefCache.isEmpty()) {
         LOGGER.debug("No tasks left.");
         // The flag is cleared before the map is checked again. A monitor call that added a task
         // after isEmpty saw the flag still true and did not start a pass, so this second check
         // starts one for it.
         _isRunning.set(false);
         // Handle potential race condition in case a task was
         // added after isEmpty() returned true
         if (!_taskRefCache.isEmpty()) {
            if (_isRunning.compareAndSet(false, true)) {
               startMonitor();
            }
         }
         return;
      }

      // Tasks remain, so the next pass starts after a 1000 ms delay.
      Promises.createDelayedPromise(1000L, Boolean.TRUE)
            .onSuccess(unused -> startMonitor());
   }
}
