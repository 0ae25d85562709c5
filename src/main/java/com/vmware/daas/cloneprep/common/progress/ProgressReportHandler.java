package com.vmware.daas.cloneprep.common.progress;

import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.dataobject.TaskStateDo;
import com.vmware.daas.cloneprep.service.CloneProgress;
import com.vmware.daas.cloneprep.service.Fault;
import com.vmware.daas.cloneprep.service.RequestProgress;
import com.vmware.daas.cloneprep.service.RequestProgressListener;
import com.vmware.daas.cloneprep.workflowengine.Task;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang.exception.ExceptionUtils;

/**
 * The progress of the requests that run: the request's master task gives the overall percentage
 * and the end state, the single-clone tasks under it give each clone's progress. Every change
 * bumps the version a client polls with, and wakes clients waiting on the progress.
 */
public final class ProgressReportHandler {

   /** The progress of one request. Clients wait on it (wait/notifyAll) for the next version. */
   public static final class Progress {
      private final String requestId;
      private final Task masterTask;
      private final RequestProgressListener listener;
      private final Map<String, CloneEntry> clones = new LinkedHashMap<String, CloneEntry>();
      private int version = 1;

      private Progress(String requestId, Task masterTask, RequestProgressListener listener) {
         this.requestId = requestId;
         this.masterTask = masterTask;
         this.listener = listener;
      }

      public synchronized int getVersion() {
         return version;
      }

      public boolean isCompleted() {
         return masterTask.getResult() != TaskStateDo.CompletionResult.Incomplete;
      }

      public synchronized RequestProgress toRequestProgress() {
         RequestProgress rp = new RequestProgress();
         rp.requestId = requestId;
         rp.version = version;
         rp.state = toState(masterTask.getResult());
         TaskStateDo state = masterTask.getTaskState();
         int total = state == null ? 0 : state.getTotalShares();
         rp.overallPercentage = rp.state == RequestProgress.RequestProgressState.RUNNING
               ? (total == 0 ? 0 : (int) (100L * state.getSharesDone() / total)) : 100;
         rp.fault = toFault(masterTask.getFault());
         List<CloneProgress> list = new ArrayList<CloneProgress>();
         for (CloneEntry entry : clones.values()) {
            CloneProgress cp = entry.toCloneProgress();
            if (cp.state == RequestProgress.RequestProgressState.SUCCEEDED) {
               rp.successCount++;
            } else if (cp.state == RequestProgress.RequestProgressState.FAILED) {
               rp.failureCount++;
            }
            list.add(cp);
         }
         if (list.isEmpty() && rp.state != RequestProgress.RequestProgressState.RUNNING) {
            if (rp.state == RequestProgress.RequestProgressState.SUCCEEDED) {
               rp.successCount = 1;
            } else if (rp.state == RequestProgress.RequestProgressState.FAILED) {
               rp.failureCount = 1;
            }
         }
         rp.cloneProgress = list.isEmpty() ? null : list.toArray(new CloneProgress[list.size()]);
         return rp;
      }

      /** Bumps the version, tells the listener (in order, before waiting clients wake) and wakes them. */
      private synchronized void changed() {
         version++;
         if (listener != null) {
            RequestProgress snapshot = toRequestProgress();
            boolean ended = snapshot.state != RequestProgress.RequestProgressState.RUNNING;
            if (ended || snapshot.overallPercentage - listener.getLastNotificationPercentage()
                  >= listener.getNotificationPctInterval()) {
               listener.onProgress(snapshot);
            }
         }
         notifyAll();
      }
   }

   private static final class CloneEntry {
      private final String cloneUuid;
      private final int totalShares;
      private Task task;

      private CloneEntry(String cloneUuid, int totalShares) {
         this.cloneUuid = cloneUuid;
         this.totalShares = totalShares;
      }

      private CloneProgress toCloneProgress() {
         CloneProgress cp = new CloneProgress();
         cp.cloneUuid = cloneUuid;
         cp.state = task == null ? RequestProgress.RequestProgressState.RUNNING : toState(task.getResult());
         TaskStateDo state = task == null ? null : task.getTaskState();
         int total = state == null ? totalShares : state.getTotalShares();
         cp.overallPercentage = cp.state != RequestProgress.RequestProgressState.RUNNING ? 100
               : (state == null || total == 0 ? 0 : (int) (100L * state.getSharesDone() / total));
         cp.fault = task == null ? null : toFault(task.getFault());
         return cp;
      }
   }

   private static volatile ProgressReportHandler instance;

   private final Map<String, Progress> progressByRequest = new ConcurrentHashMap<String, Progress>();

   private ProgressReportHandler() {
   }

   public static ProgressReportHandler getInstance() {
      if (instance == null) {
         synchronized (ProgressReportHandler.class) {
            if (instance == null) {
               instance = new ProgressReportHandler();
            }
         }
      }
      return instance;
   }

   public static synchronized void teardown() {
      instance = null;
   }

   /** Starts reporting the progress of a request run by the given master task. */
   public void register(String requestId, Task masterTask, RequestProgressListener listener) throws CPException {
      Assert.notNull(requestId, "Request id is null");
      Assert.notNull(masterTask, "Master task is null");
      if (progressByRequest.putIfAbsent(requestId, new Progress(requestId, masterTask, listener)) != null) {
         throw new CPException("Progress is already registered for request " + requestId);
      }
   }

   /** Adds a clone whose progress the request reports. */
   public void registerCloneProgress(String requestId, String cloneUuid, int totalShares) throws CPException {
      Progress progress = progressByRequest.get(requestId);
      if (progress == null) {
         throw new CPException("No progress is registered for request " + requestId);
      }
      synchronized (progress) {
         progress.clones.put(cloneUuid, new CloneEntry(cloneUuid, totalShares));
      }
   }

   public Progress getProgress(String requestId) {
      return progressByRequest.get(requestId);
   }

   public List<Progress> getAllProgress() {
      return new ArrayList<Progress>(progressByRequest.values());
   }

   /** Told by the workflow engine that a task moved on or ended. */
   public void taskProgressed(Task task) {
      Progress progress = progressByRequest.get(task.getRequestId());
      if (progress == null) {
         return;
      }
      if (task instanceof CloneProgressUpdateable) {
         synchronized (progress) {
            CloneEntry entry = progress.clones.get(((CloneProgressUpdateable) task).getCloneUUID());
            if (entry != null) {
               entry.task = task;
            }
         }
      }
      progress.changed();
   }

   private static RequestProgress.RequestProgressState toState(TaskStateDo.CompletionResult result) {
      switch (result) {
         case Incomplete:
            return RequestProgress.RequestProgressState.RUNNING;
         case Success:
            return RequestProgress.RequestProgressState.SUCCEEDED;
         case Canceled:
            return RequestProgress.RequestProgressState.CANCELLED;
         default:
            return RequestProgress.RequestProgressState.FAILED;
      }
   }

   private static Fault toFault(CPException e) {
      if (e == null) {
         return null;
      }
      Fault fault = new Fault();
      fault.type = e.getFaultType();
      fault.message = e.getMessage();
      fault.stackTrace = ExceptionUtils.getStackTrace(e);
      return fault;
   }
}
