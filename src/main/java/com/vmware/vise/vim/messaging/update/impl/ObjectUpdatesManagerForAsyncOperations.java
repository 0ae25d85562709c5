/*
 * Tracks, per HTTP session, operations whose tasks are still running and sends object change
 * updates once those tasks finish. sendUpdates adds operations to the session's SessionTasks and,
 * if no job is active for it, schedules a SchedulerJob on a one-thread scheduler. That job hands a
 * PollingJob to a worker pool and reschedules itself if the pool rejects it. The PollingJob
 * queries recent tasks under the session and matches task infos to pending operations by task uid.
 * It then sends updates or hands operations to the ObjectChangeMonitor, and either schedules the
 * next poll or removes the session's entry when nothing is pending. Each SessionTasks lock guards
 * both the operation list and the scheduled flag.
 */
package com.vmware.vise.vim.messaging.update.impl;

import com.vmware.vise.core.model.OperationType;
import com.vmware.vise.core.model.monitor.ClientTaskInfo;
import com.vmware.vise.core.model.monitor.TaskState;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.data.query.RequestSpec;
import com.vmware.vise.data.query.Response;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.util.ValidationUtil;
import com.vmware.vise.util.concurrent.ThreadPoolFactory;
import com.vmware.vise.util.concurrent.WorkerThreadFactory;
import com.vmware.vise.util.messaging.MessagingService;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.messaging.update.monitor.ObjectChangeMonitor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Handles operations that return a task. For each session the recent tasks are
 * polled until the tasks of the pending operations complete, then object change
 * updates are sent for the completed operations (or they are handed to the
 * object change monitor).
 */
public class ObjectUpdatesManagerForAsyncOperations {
   private static final Log _logger =
         LogFactory.getLog(ObjectUpdatesManagerForAsyncOperations.class);
   /**
    * The scheduler thread only hands jobs to the worker pool; the data service query runs on the
    * pool's threads.
    */
   private static final int NUM_OF_SCHEDULER_THREADS = 1;
   private static final int NUM_OF_WORKER_THREADS = 10;
   /**
    * Milliseconds to wait before the first poll of a session and before retrying a rejected
    * hand-off.
    */
   private static final long INITIAL_DELAY = 10;
   /**
    * Milliseconds between polls, so a session with pending tasks is queried at most about five
    * times a second.
    */
   private static final long DELAY = 200;
   /**
    * Queue size for the worker pool; when execute throws RejectedExecutionException, SchedulerJob
    * retries after INITIAL_DELAY.
    */
   private static final int QUEUE_CAPACITY = 10;

   private final DataService _dataservice;
   private final ObjectReferenceService _objRefSvc;
   private final MessagingService _messagingService;
   private final CornerCaseOperationHandler _cornerCaseHandler;
   /**
    * Used by sendUpdatesForCompletedTasks for operations that UpdatesUtil.is60VcOperation accepts
    * and that are not ADD; it is supplied through setMonitor after construction.
    */
   private ObjectChangeMonitor _monitor;

   private final ThreadFactory _schedulerThreadFactory =
         new WorkerThreadFactory("ObjectUpdatesManagerScheduler");
   private final ScheduledExecutorService _jobScheduler =
         Executors.newScheduledThreadPool(NUM_OF_SCHEDULER_THREADS, _schedulerThreadFactory);

   private final ThreadFactory _workerThreadFactory =
         new WorkerThreadFactory("RecentTasksPoller");
   private final ThreadPoolExecutor _pollingRecentTasksExecutor =
         ThreadPoolFactory.newDynamicThreadPool(NUM_OF_WORKER_THREADS, NUM_OF_WORKER_THREADS,
               QUEUE_CAPACITY, _workerThreadFactory);

   // Pending tasks by HTTP session id. Accessed concurrently by request
   // threads and polling jobs.
   private volatile ConcurrentMap<String, SessionTasks> _tasksBySessionId =
         new ConcurrentHashMap<String, SessionTasks>();

   public ObjectUpdatesManagerForAsyncOperations(
         DataService dataservice,
         ObjectReferenceService objRefSvc,
         MessagingService messagingService,
         CornerCaseOperationHandler cornerCaseHandler) {
      ValidationUtil.paramsNotNull(dataservice, objRefSvc, messagingService, cornerCaseHandler);
      _dataservice = dataservice;
      _objRefSvc = objRefSvc;
      _messagingService = messagingService;
      _cornerCaseHandler = cornerCaseHandler;
   }

   public ObjectChangeMonitor getMonitor() {
      return _monitor;
   }

   public void setMonitor(ObjectChangeMonitor monitor) {
      _monitor = monitor;
   }

   /**
    * Must run where SessionUtil can return the request's HTTP session, whose id keys the pending
    * operations. A null array is ignored. An empty array still schedules a poll, and that poll
    * removes the entry because nothing is pending.
    */
   public void sendUpdates(OperationResultEx[] operations) {

      if (operations == null) {
         return;
      }

      HttpSession session = SessionUtil.getHttpSession();
      String key = session.getId();
      SessionTasks sessionTasks = _tasksBySessionId.get(key);

      // If two requests of one session race between get and putIfAbsent, the loser adopts the
      // winner's SessionTasks, so both add to one list.
      if (sessionTasks == null) {
         sessionTasks = new SessionTasks(session);
         SessionTasks oldTasks = _tasksBySessionId.putIfAbsent(key, sessionTasks);
         if (oldTasks != null) {
            sessionTasks = oldTasks;
         }
      }

      boolean firstScheduleTask;
      // The add and the flag flip share one lock, so among concurrent callers only the first to
      // see the flag false starts a job. addTasks takes the same ReentrantLock again, which is
      // allowed because it is reentrant.
      sessionTasks._lockObj.lock();
      try {
         sessionTasks.addTasks(operations);
         firstScheduleTask = !sessionTasks.isNextCallScheduled();
         sessionTasks.setNextCallScheduled(true);
      } finally {
         sessionTasks._lockObj.unlock();
      }

      if (firstScheduleTask) {
         SchedulerJob job = new SchedulerJob(sessionTasks);
         // initially schedule the monitor with some delay.
         _jobScheduler.schedule(job, INITIAL_DELAY, TimeUnit.MILLISECONDS);
         _logger.info("New task monitor thread scheduled for session: " + key);
      } else {
         _logger.info("Piggybacking on another thread since some tasks for this session"
               + " are already being monitored. Session: " + key);
      }
   }

   void shutdown() {
      _jobScheduler.shutdown();
      _pollingRecentTasksExecutor.shutdown();
   }

   /**
    * Operations pending for a single session. Access to the list of
    * operations is guarded by a lock.
    */
   private class SessionTasks {

      private final ReentrantLock _lockObj = new ReentrantLock();
      private final HttpSession _session;
      /**
       * Operations still waiting for a finished task; it is read and changed only while _lockObj
       * is held.
       */
      private final ArrayList<OperationResultEx> _opResults;

      /*
       *  flag to track if another job (monitor thread) is active. If this is
       *  false, its our job here to schedule a monitor thread for the session
       *  corresponding to this object.
       */
      private volatile boolean _nextCallScheduled;

      public SessionTasks(HttpSession session) {
         _session = session;
         _opResults = new ArrayList<OperationResultEx>();
         _nextCallScheduled = false;
      }

      public void addTasks(OperationResultEx[] operations) {

         // The conversion runs outside the lock; only addAll needs it.
         ArrayList<OperationResultEx> tasksToAdd = ArrayUtil.toArrayList(operations);

         _lockObj.lock();
         try {
            _opResults.addAll(tasksToAdd);
         } finally {
            _lockObj.unlock();
         }
      }

      /*
       * Attaches the client task infos to the pending operations, sends updates
       * for the operations whose tasks are finished and returns whether no
       * operations remain pending.
       */
      public boolean sendUpdatesForCompletedTasks(Map<String, ClientTaskInfo> clientInfos) {

         // Nothing can be matched without infos; false tells the caller that operations may
         // remain.
         if (clientInfos == null || clientInfos.isEmpty()) {
            return false;
         }
         boolean monitorExecuted;
         List<OperationResultEx> completedTasks = new ArrayList<OperationResultEx>();

         _lockObj.lock();
         try {
            Iterator<OperationResultEx> iter = _opResults.iterator();

            while (iter.hasNext()) {

               OperationResultEx op = iter.next();
               String taskUid = op.operationResult.taskUid;
               ClientTaskInfo taskInfo = null;

               // If the task uid is not among the recent tasks, the local taskInfo stays null, so
               // the operation is not completed this round even if an earlier poll set
               // op.taskInfo.
               if (clientInfos.containsKey(taskUid)) {

                  // add is computed before op.taskInfo is set. A 6.0 VC non-ADD operation
                  // therefore goes to the monitor once, on the first poll that finds its task,
                  // because later polls see op.taskInfo already set.
                  boolean add = UpdatesUtil.is60VcOperation(op)
                        && op.operationType != OperationType.ADD && op.taskInfo == null;
                  taskInfo = clientInfos.get(taskUid);
                  op.taskInfo = taskInfo;

                  if (add) {
                     _monitor.add(op);
                  }
               }

               // Only SUCCESS, ERROR and CANCELED end an operation; any other state leaves it in
               // the list for the next poll.
               if (taskInfo != null &&
                     (taskInfo.state == TaskState.SUCCESS
                           || taskInfo.state == TaskState.ERROR
                           || taskInfo.state == TaskState.CANCELED)) {

                  completedTasks.add(op);
                  iter.remove();
               }
            }
            // True when every pending operation has finished, including when the list was already
            // empty.
            monitorExecuted = _opResults.isEmpty();

         } finally {
            _lockObj.unlock();
         }

         // Sends and monitor hand-offs run after the lock is released, so sendUpdates callers of
         // the same session are not held up by them.
         for (OperationResultEx op : completedTasks) {

            // Finished 6.0 VC non-ADD operations get a final check from the monitor. Others are
            // sent directly, with the corner case handler passed along.
            if (UpdatesUtil.is60VcOperation(op)
                  && op.operationType != OperationType.ADD) {

               _monitor.addFinalCheck(op);
            } else {
               UpdatesUtil.sendObjectChangeUpdates(op, _objRefSvc, _messagingService,
                     _cornerCaseHandler);
            }
         }
         return monitorExecuted;
      }

      public HttpSession getSession() {
         return _session;
      }

      public boolean isNextCallScheduled() {
         return _nextCallScheduled;
      }

      public void setNextCallScheduled(boolean nextCallScheduled) {
         _nextCallScheduled = nextCallScheduled;
      }
   }

   /**
    * Hands a polling job for the session to the worker pool and schedules
    * itself again if the pool rejects it.
    */
   private class SchedulerJob implements Runnable {

      private SessionTasks _sessionTasks;

      SchedulerJob(SessionTasks sessionTasks) {
         _sessionTasks = sessionTasks;
      }

      @Override
      public void run() {
         try {
            PollingJob job = new PollingJob(_sessionTasks);
            _pollingRecentTasksExecutor.execute(job);
         } catch (RejectedExecutionException rex) {
            SchedulerJob job = new SchedulerJob(_sessionTasks);
            _jobScheduler.schedule(job, INITIAL_DELAY, TimeUnit.MILLISECONDS);
            _logger.warn("RejectedExecutionException got. Scheduling after some time. ", rex);
         } catch (Exception ex) {
            _logger.error("Could not start the polling recent tasks thread. Exception: ", ex);
         }
      }
   }

   /**
    * Polls the recent tasks of the session and sends updates for the
    * completed operations. A new job is scheduled while operations remain
    * pending.
    */
   private class PollingJob implements Runnable {

      private SessionTasks _sessionTasks;

      PollingJob(SessionTasks sessionTasks) {
         _sessionTasks = sessionTasks;
      }

      @Override
      public void run() {
         boolean monitorExecuted;

         try {
            HttpSession session = _sessionTasks.getSession();
            // The data service query runs under the session, so it is set on this pooled thread
            // and cleared in finally, where the next job on the thread would otherwise inherit it.
            SessionUtil.setHttpSession(session);

            RequestSpec reqSpec = UpdatesUtil.getQuerySpecForRecentTasks();
            Response response = _dataservice.getData(reqSpec);

            Map<String, ClientTaskInfo> clientTaskInfos = getClientInfos(response);

            if (clientTaskInfos == null || clientTaskInfos.isEmpty()) {
               // No task infos: stop monitoring this session unless operations are pending.
               monitorExecuted = true;
            } else {
               monitorExecuted = _sessionTasks.sendUpdatesForCompletedTasks(clientTaskInfos);
            }

            // This is decided under the lock. A concurrent sendUpdates either adds its operations
            // before this check, which keeps the chain alive, or finds the flag false afterwards
            // and schedules a new job.
            _sessionTasks._lockObj.lock();
            try {
               // Example: with two pending operations and one task reported SUCCESS, that one is
               // removed and false is returned, so a SchedulerJob runs 200 ms later. Once the
               // second finishes the list is empty and the session entry is removed.
               if (monitorExecuted && _sessionTasks._opResults.isEmpty()) {
                  _sessionTasks.setNextCallScheduled(false);
                  String key = session.getId();
                  _tasksBySessionId.remove(key);
               } else {
                  SchedulerJob job = new SchedulerJob(_sessionTasks);
                  _jobScheduler.schedule(job, DELAY, TimeUnit.MILLISECONDS);
                  _sessionTasks.setNextCallScheduled(true);
               }
            } finally {
               _sessionTasks._lockObj.unlock();
            }
         } catch (Exception ex) {
            _logger.error("Exception: ", ex);
            try {
               _jobScheduler.schedule(new SchedulerJob(_sessionTasks), DELAY,
                     TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException rex) {
               _logger.error("Could not schedule the next poll. Exception: ", rex);
            }
         } finally {
            SessionUtil.setHttpSession(null);
         }
      }

      /**
       * Maps task uid to task info using only the first result set, and only items whose first
       * property is info holding a ClientTaskInfo. A missing uid is filled in place from taskRef
       * through the reference service. Infos still without a uid are logged and skipped, and a
       * later info with the same uid overwrites an earlier one. A missing or empty response yields
       * null.
       */
      private Map<String, ClientTaskInfo> getClientInfos(Response response) {

         if (response == null || response.resultSet == null || response.resultSet.length == 0) {
            return null;
         }

         Map<String, ClientTaskInfo> clientInfos = new HashMap<String, ClientTaskInfo>();

         for (ResultItem item : response.resultSet[0].items) {

            if (item.properties.length > 0
                  && "info".equals(item.properties[0].propertyName)
                  && item.properties[0].value instanceof ClientTaskInfo) {

               ClientTaskInfo taskInfo = (ClientTaskInfo) item.properties[0].value;

               if (taskInfo.taskUid == null && taskInfo.taskRef != null) {
                  taskInfo.taskUid = _objRefSvc.getUid(taskInfo.taskRef);
               }

               if (!StringUtil.isNullOrEmpty(taskInfo.taskUid)) {
                  clientInfos.put(taskInfo.taskUid, taskInfo);
               } else {
                  _logger.error("Got a client task info without the task uid. Either the " +
                        "tasks adapter should send the taskUid or if sending the taskRef, " +
                        "the task object should register with the ObjectReferenceService.");
               }
            }
         }

         return clientInfos;
      }
   }
}
