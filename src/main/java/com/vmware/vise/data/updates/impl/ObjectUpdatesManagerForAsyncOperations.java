package com.vmware.vise.data.updates.impl;

import com.vmware.vise.core.model.OperationType;
import com.vmware.vise.core.model.monitor.ClientTaskInfo;
import com.vmware.vise.core.model.monitor.TaskState;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.data.query.RequestSpec;
import com.vmware.vise.data.query.Response;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.updates.monitor.ObjectChangeMonitor;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.util.ValidationUtil;
import com.vmware.vise.util.concurrent.ThreadPoolFactory;
import com.vmware.vise.util.concurrent.WorkerThreadFactory;
import com.vmware.vise.util.feature.FeatureStateService;
import com.vmware.vise.util.feature.names.Feature;
import com.vmware.vise.util.messaging.MessagingService;
import com.vmware.vise.util.session.SessionUtil;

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
 * This class makes sure that each listener will be notified only when the tasks that are
 * of interest to it are completed.
 * So it has a scheduler, which in time interval is querying all the recent tasks.
 * This scheduler is continuously rescheduled as long as there is some task
 * that is not finished.
 */
public class ObjectUpdatesManagerForAsyncOperations {

   private static final Log _logger =
      LogFactory.getLog(ObjectUpdatesManagerForAsyncOperations.class);

   private static final int NUM_OF_SCHEDULER_THREADS = 1;
   private static final int NUM_OF_WORKER_THREADS = 10;

   /**
    * Delays are in milliseconds: 10 before a session's first poll and before retrying a rejected
    * poll, and 200 between polls while tasks are still unfinished.
    */
   private static final long INITIAL_DELAY = 10L;
   private static final long DELAY = 200L;

   private static final int QUEUE_CAPACITY = 10;

   private final DataService _dataservice;
   private final ObjectReferenceService _objRefSvc;
   private final MessagingService _messagingService;
   private final boolean isRiseEnabled;

   private ObjectChangeMonitor _monitor;

   private final ThreadFactory _schedulerThreadFactory = new WorkerThreadFactory(
         "ObjectUpdatesManagerScheduler");

   private final ScheduledExecutorService _jobScheduler =
         Executors.newScheduledThreadPool(NUM_OF_SCHEDULER_THREADS, _schedulerThreadFactory);

   private final ThreadFactory _workerThreadFactory =
         new WorkerThreadFactory("RecentTasksPoller");

   private final ThreadPoolExecutor _pollingRecentTasksExecutor =
         ThreadPoolFactory.newDynamicThreadPool(NUM_OF_WORKER_THREADS,
                                                QUEUE_CAPACITY,
                                                NUM_OF_WORKER_THREADS,
                                                _workerThreadFactory);

   /**
    * Keyed by HTTP session id. An entry lives while the session has operations being polled and is
    * removed when a poll finds nothing left.
    */
   private volatile ConcurrentMap<String, SessionTasks> _tasksBySessionId =
         new ConcurrentHashMap<String, SessionTasks>();


   public ObjectUpdatesManagerForAsyncOperations(DataService dataService,
                                                 ObjectReferenceService objRefSvc,
                                                 MessagingService messagingService,
                                                 FeatureStateService featureStateService) {
      ValidationUtil.paramsNotNull(
            dataService, objRefSvc, messagingService, featureStateService
      );

      _dataservice = dataService;
      _objRefSvc = objRefSvc;
      _messagingService = messagingService;
      // When both features are on, CHANGE operations bypass the change monitor and are published
      // as model change messages, like ADD and DELETE.
      isRiseEnabled =
         featureStateService.isEnabled(Feature.RISE)
               && featureStateService.isEnabled(Feature.RISE_vSphere);
   }

   public ObjectChangeMonitor getMonitor() {
      return _monitor;
   }

   public void setMonitor(ObjectChangeMonitor monitor) {
      _monitor = monitor;
   }

   public void sendUpdates(OperationResultEx[] opResults) {
      if (opResults == null) {
         return;
      }

      // The session comes from SessionUtil, so this must run on a thread with a bound session. Its
      // id keys the pending operations.
      HttpSession httpSession = SessionUtil.getHttpSession();
      String sessionId = httpSession.getId();
      SessionTasks tasks = null;
      boolean isNextCallScheduled = false;

      tasks = _tasksBySessionId.get(sessionId);

      // putIfAbsent keeps one SessionTasks per session when two requests arrive together. The
      // loser adopts the stored instance, so no operations are lost.
      if (tasks == null) {
         tasks = new SessionTasks(httpSession);
         SessionTasks previous = _tasksBySessionId.putIfAbsent(sessionId, tasks);
         if (previous != null) {
            tasks = previous;
         }
      }

      // A new scheduler job starts only when the session has no poll pending. Otherwise the poll
      // already scheduled picks up the added operations. The flag becomes true only after a poll
      // reschedules itself.
      tasks._lockObj.lock();
      try {
         tasks.addTasks(opResults);
         isNextCallScheduled = !tasks.isNextCallScheduled();
      } finally {
         tasks._lockObj.unlock();
      }

      if (isNextCallScheduled) {
         SchedulerJob scheduleJob = new SchedulerJob(tasks);
         _jobScheduler.schedule(scheduleJob, INITIAL_DELAY, TimeUnit.MILLISECONDS);

         _logger.info("New task monitor thread scheduled for session: " + sessionId);
      } else {
         _logger.info("Piggybacking on another thread since some tasks for this session are "
               + "already being monitored. Session: " + sessionId);
      }
   }

   void shutdown() {
      _jobScheduler.shutdown();
      _pollingRecentTasksExecutor.shutdown();
   }

   /**
    * Starts a polling job in which all recent tasks are queried and if there are
    * any, the {@link SessionTasks#sendUpdatesForCompletedTasks} method will be invoked.
    * If the polling job is rejected, it is rescheduled.
    */
   private class SchedulerJob implements Runnable {
      private SessionTasks _sessionTasks;

      SchedulerJob(SessionTasks sessionTasks) {
         _sessionTasks = sessionTasks;
      }

      public void run() {
         try {
            PollingJob pollingJob = new PollingJob(_sessionTasks);
            // A poll rejected by the bounded worker pool is retried after INITIAL_DELAY instead of
            // being dropped.
            _pollingRecentTasksExecutor.execute(pollingJob);
         } catch (RejectedExecutionException e) {
            SchedulerJob scheduleJob = new SchedulerJob(_sessionTasks);
            _jobScheduler.schedule(scheduleJob, INITIAL_DELAY, TimeUnit.MILLISECONDS);
            _logger.warn("RejectedExecutionException got. Scheduling after some time. ", e);

         } catch (Exception e) {
            // Any other failure is only logged; no retry is scheduled.
            _logger.error(
                  "Could not start the polling recent tasks thread. Exception: ", e);
         }
      }
   }

   /**
    * Sends updates for all the operations that belong to this session.
    * Those would be operations that are already completed.
    * If there are still some operations in progress the scheduler is rescheduled.
    * If the rescheduled thread finds that all the registered tasks for this
    * session are completed it will remove them from the #_tasksBySessionId field,
    * so that this session will not be monitored any more.
    * In case later in time someone schedules again this session will be added again.
    */
   private class PollingJob implements Runnable {

      private SessionTasks _sessionTasks;

      PollingJob(SessionTasks sessionTasks) {
         _sessionTasks = sessionTasks;
      }

      public void run() {
         try {
            HttpSession httpSession = _sessionTasks.getSession();
            // The poller runs on a pool thread, so it binds the stored session for the data query.
            // The finally block clears it so the thread carries no session into its next job.
            SessionUtil.setHttpSession(httpSession);

            RequestSpec querySpec = UpdatesUtil.getQuerySpecForRecentTasks();
            Response queryResult = _dataservice.getData(querySpec);
            Map<String, ClientTaskInfo> ret = getClientInfos(queryResult);

            // If the query yields no task infos, polling stops only when no operations are
            // pending.
            boolean noTasksToSend = true;
            if (ret != null && !ret.isEmpty()) {
               noTasksToSend = _sessionTasks.sendUpdatesForCompletedTasks(ret);
            }
            _sessionTasks._lockObj.lock();
            try {
               if (noTasksToSend) {
                  noTasksToSend = _sessionTasks._opResults.isEmpty();
               }
               if (noTasksToSend) {
                  _sessionTasks.setNextCallScheduled(false);

                  String sessionId = httpSession.getId();
                  // After removal, the next sendUpdates for this session creates a fresh SessionTasks
                  // and schedules a new poll.
                  _tasksBySessionId.remove(sessionId);
               } else {
                  SchedulerJob scheduleJob = new SchedulerJob(_sessionTasks);
                  _jobScheduler.schedule(scheduleJob, DELAY, TimeUnit.MILLISECONDS);

                  // The flag tells sendUpdates to piggyback on this rescheduled poll.
                  _sessionTasks.setNextCallScheduled(true);
               }
            } finally {
               _sessionTasks._lockObj.unlock();
            }
         } catch (Exception e) {
            _sessionTasks._lockObj.lock();
            try {
               _sessionTasks.setNextCallScheduled(false);
            } finally {
               _sessionTasks._lockObj.unlock();
            }
            _logger.error("Exception: ", e);
         } finally {
            SessionUtil.setHttpSession(null);
         }
      }

      /**
       * Returns null for a missing or empty result set. Otherwise it returns the task infos of the
       * first result set, keyed by task uid. Only items whose first property is "info" holding a
       * ClientTaskInfo count.
       */
      private Map<String, ClientTaskInfo> getClientInfos(Response queryResult) {
         Map<String, ClientTaskInfo> ret = null;
         if (queryResult == null || queryResult.resultSet == null
               || queryResult.resultSet.length == 0) {
            return ret;
         }

         ret = new HashMap<String, ClientTaskInfo>();
         ResultItem[] resultItems = queryResult.resultSet[0].items;
         for(ResultItem item : resultItems) {
            if (item.properties.length <= 0) {
               continue;
            }
            if (!"info".equals(item.properties[0].propertyName)
                  ||
                !(item.properties[0].value instanceof ClientTaskInfo)) {
               continue;
            }

            ClientTaskInfo taskInfo = (ClientTaskInfo) item.properties[0].value;
            if (taskInfo.taskUid == null && taskInfo.taskRef != null) {
               // Does not have taskUid: resolve it from the task reference.
               taskInfo.taskUid = _objRefSvc.getUid(taskInfo.taskRef);
            }
            if (!StringUtil.isNullOrEmpty(taskInfo.taskUid)) {
               ret.put(taskInfo.taskUid, taskInfo);
            } else {
               // Task infos without a uid are skipped, so operations waiting on them stay pending.
               _logger.error("Got a client task info without the task uid. " +
                     "Either the tasks adapter should send the taskUid or if sending the taskRef, " +
                     "the task object should register with the ObjectReferenceService.");
            }
         }
         return ret;
      }
   }

   /**
    * For each session this class holds a list of the operation results that were got as a
    * result of invoking the method
    * {@link ObjectUpdatesManagerForAsyncOperations#sendUpdates(OperationResultEx[])}.
    * The access to the list is guarded by a lock because both
    * the sendUpdatesForCompletedTasks and addTasks methods
    * could be invoked in time windows that are very close together and we do not want
    * them to interfere.
    */
   private class SessionTasks {

      /**
       * Guards _opResults between request threads adding operations and the poller scanning them.
       */
      private final ReentrantLock _lockObj = new ReentrantLock();
      private final HttpSession _session;
      private final ArrayList<OperationResultEx> _opResults;
      private volatile boolean _nextCallScheduled;

      public SessionTasks(HttpSession session) {
         _session = session;
         _opResults = new ArrayList<OperationResultEx>();
         _nextCallScheduled = false;
      }

      /**
       * Adds the given operation results to the ones monitored for this session.
       */
      public void addTasks(OperationResultEx[] opResults) {
         ArrayList<OperationResultEx> opResultsList = ArrayUtil.toArrayList(opResults);
         _lockObj.lock();
         try {
            _opResults.addAll(opResultsList);
         } finally {
            _lockObj.unlock();
         }
      }

      /**
       * Send updates for completed tasks and remove them from their session list.
       * as they won't be used in the future.
       * If they are not completed leave them there,
       * so that in the next iteration the updates will be sent.
       * Returns true if there are no tasks left.
       * @param clientTasks the recent task infos mapped by task uid
       */
      public boolean sendUpdatesForCompletedTasks(Map<String, ClientTaskInfo> clientTasks) {
         // An empty map reports tasks as still pending. PollingJob never passes one, because it
         // checks for emptiness first.
         if (clientTasks == null || clientTasks.isEmpty()) {
            return false;
         }
         List<OperationResultEx> resultsToRemove = new ArrayList<OperationResultEx>();
         boolean noTasksToSend;
         _lockObj.lock();
         try {
            Iterator<OperationResultEx> itr = _opResults.iterator();
            while (itr.hasNext()) {
               OperationResultEx opResultEx = itr.next();
               String taskUid = opResultEx.operationResult.taskUid;

               ClientTaskInfo clientTaskInfo = null;
               if (clientTasks.containsKey(taskUid)) {
                  // A CHANGE is registered with the monitor only the first time its task is seen
                  // (taskInfo still null), so each operation is added once across polls.
                  boolean addToMonitor = !isRiseEnabled &&
                           opResultEx.operationType == OperationType.CHANGE &&
                           opResultEx.taskInfo == null;

                  clientTaskInfo = clientTasks.get(taskUid);
                  opResultEx.taskInfo = clientTaskInfo;

                  if (addToMonitor) {
                     UpdatesUtil.addToMonitor(opResultEx, _monitor);
                  }
               }

               if (clientTaskInfo != null) {
                  TaskState state = clientTaskInfo.state;
                  // Terminal states leave the list. Any other state, or a task absent from the
                  // recent list, keeps the operation for the next poll.
                  if (state == TaskState.SUCCESS
                        || state == TaskState.ERROR
                        || state == TaskState.CANCELED) {
                     resultsToRemove.add(opResultEx);
                     itr.remove();
                  }
               }
            }

            noTasksToSend = _opResults.isEmpty();

         } finally {
            _lockObj.unlock();
         }

         // This runs after unlocking, so monitor and messaging calls do not hold up addTasks. A
         // CHANGE here undoes its earlier addToMonitor. Everything else publishes a model change,
         // which happens only for SUCCESS.
         for (OperationResultEx opResultEx : resultsToRemove) {
            if (!isRiseEnabled && opResultEx.operationType == OperationType.CHANGE) {
               UpdatesUtil.removeFromMonitor(opResultEx, _monitor);
            } else {
               UpdatesUtil.sendObjectChangeUpdates(opResultEx, _objRefSvc, _messagingService);
            }
         }
         return noTasksToSend;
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
}
