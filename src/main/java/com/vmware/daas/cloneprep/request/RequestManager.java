/*
 * Tracks requests by ID, runs each one's master task through the workflow engine, and keeps
 * per-request profiling entries for JSON reports. A request gets a random UUID and is stored in
 * requestMap; runRequest binds it to a master task whose completion handler ends its profile entry
 * and marks it done. A background thread started with the instance evicts requests an hour after
 * completion, along with their profile lists, and trims ended "system" profile entries. Both maps
 * are shared between caller threads and that thread.
 */
package com.vmware.daas.cloneprep.request;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.computer.common.profiling.ProfileEntry;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.config.ConfigManager;
import com.vmware.daas.cloneprep.config.NamedConfigKey;
import com.vmware.daas.cloneprep.service.RequestProgressListener;
import com.vmware.daas.cloneprep.workflowengine.ProgressRegisterableTask;
import com.vmware.daas.cloneprep.workflowengine.Task;
import com.vmware.daas.cloneprep.workflowengine.WorkflowEngine;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class RequestManager {
   /**
    * Callback run when a master task completes; its parameter is that task, whose request ID is
    * used to look up the request.
    */
   public class RequestCompletionEventHandler extends Task.TaskCompletionEventHandler {
      public RequestCompletionEventHandler(Task param) {
         super(param);
      }

      @Override
      public void invoke() throws CPException {
         String requestId = ((Task) callbackParam).getRequestId();
         Request request = requestMap.get(requestId);
         // The request's profile entry is ended only while profiling is on, and may be null if
         // none was attached.
         if (ProfileEntry.isEnabled()) {
            ProfileEntry rpe = request.getProfileEntry();
            if (rpe != null) {
               rpe.end();
            }
         }
         request.done();
      }

   }

   private class RequestCleanup extends Thread {
      /**
       * One minute in ms; expiry is checked only at this interval, so eviction can lag the TTL by
       * up to a minute.
       */
      private static final long SLEEP_INTERVAL = 60 * 1000;
      private volatile boolean cancelled = false;

      @Override
      public void run() {

         while (!cancelled) {
            try {
               Thread.sleep(SLEEP_INTERVAL);
               if (RequestManager.logger.isDebugEnabled()) {
                  RequestManager.logger.debug("Prepare to clean up expired request");
               }

               // Removing from a ConcurrentHashMap while iterating its values is allowed; the
               // iterator is weakly consistent and does not throw ConcurrentModificationException.
               for (Request request : requestMap.values()) {
                  if (isRequestExipred(request)) {
                     if (RequestManager.logger.isDebugEnabled()) {
                        RequestManager.logger.debug("Request " + request.getRequestName() + " with ID = " + request.getRequestId() + " has expired.  Removing it");
                     }
                     synchronized (requestMap) {
                        requestMap.remove(request.getRequestId());
                     }
                     synchronized (requestToPeMap) {
                        requestToPeMap.remove(request.getRequestId());
                     }
                  }
               }

               List<ProfileEntry> sysPeList = null;
               synchronized (requestToPeMap) {
                  sysPeList = requestToPeMap.get("system");
               }
               if (sysPeList != null) {
                  synchronized (sysPeList) {
                     Iterator<ProfileEntry> it = sysPeList.iterator();
                     while (it.hasNext()) {
                        ProfileEntry pe = it.next();
                        // An ended entry is dropped once its end time is more than an hour in the
                        // past, or at once when its end time is -1.
                        if (pe.hasEnded() && (pe.getEndTime() + RequestManager.SYSTEM_PROFILE_TTL < System.currentTimeMillis() || pe.getEndTime() == -1)) {
                           it.remove();
                        }
                     }
                  }
               }

            } catch (InterruptedException e) {
               // An interrupt, such as the one from teardown, only wakes the sleep; the loop exits
               // only once cancelled is set.
               RequestManager.logger.warn("ProgressCleanup thread interrupted");
            }
         }
         RequestManager.logger.info("ProgressCleanup thread exiting");
      }

   }

   private static final Logger logger = Logger.getLogger(RequestManager.class);

   /**
    * Volatile so that threads passing the unlocked null check in getInstance see a fully
    * constructed instance.
    */
   private static volatile RequestManager singleton = null;

   /**
    * Profile entries per request ID, plus the reserved key "system" for entries not tied to a
    * request; each list is a LinkedList guarded by its own monitor.
    */
   private final Map<String, List<ProfileEntry>> requestToPeMap = new ConcurrentHashMap<String, List<ProfileEntry>>();
   private final Map<String, Request> requestMap = new ConcurrentHashMap<String, Request>();

   private final RequestCleanup requestCleanupThread = new RequestCleanup();

   private static final GsonBuilder jsonBuilder = new GsonBuilder();

   private static final long REQUEST_TTL = 60 * 60 * 1000;
   private static final long SYSTEM_PROFILE_TTL = 60 * 60 * 1000;


   {
      // Runs on every construction, so each instance starts its own cleanup thread; teardown stops
      // the current one.
      requestCleanupThread.start();
   }

   private RequestManager(){
   }

   /**
    * The flag is set before the interrupt so the woken thread sees cancelled and leaves its loop;
    * a later getInstance builds a fresh instance and thread.
    */
   public static synchronized void teardown() {
      if (singleton != null) {
         singleton.requestCleanupThread.cancelled = true;
         singleton.requestCleanupThread.interrupt();
         singleton = null;
      }
   }

   public static RequestManager getInstance() {
      if (singleton == null) {
         synchronized (RequestManager.class) {
            if (singleton == null) {
               singleton = new RequestManager();
            }
         }
      }
      return singleton;
   }

   public Request createNewRequest(String requestName) {
      return createRequest(requestName, false);
   }

   public Request createNewInternalRequest(String requestName) {
      return createRequest(requestName, true);
   }

   private Request createRequest(String requestName, boolean internal) {
      String requestId = UUID.randomUUID().toString();
      Request request = internal ? new Request.InternalRequest(requestId, requestName) : new Request(requestId, requestName);
      synchronized (requestMap) {
         requestMap.put(requestId, request);
      }
      return request;
   }

   /**
    * Cancel the given request. If the request owner task knows how to process
    * cancellation request, the task is expected to honor the cancellation request
    * and terminate the task processing as quickly as possible. Please note that
    * the cancellation is just a request, there is no guarantee that the callee
    * will honor the request. Even though the callee understands the request, the
    * callee is still owns the task and able to complete it regardless the
    * cancellation request. If the request owner task does not understand
    * cancellation request, the cancellation request is ignored.
    *
    * @param requestId
    *           Request Id
    * @throws CPException
    */
   public void cancelRequest(String requestId) throws CPException {
      Assert.notNull(requestId, "Request Id cannot be null");

      Request request = requestMap.get(requestId);
      if (request == null) {
         throw new CPException("Request is not found: " + requestId);
      }

      // The master task is the one assigned in runRequest; cancellation only asks it to stop, and
      // the request is marked done right after regardless.
      Task masterTask = request.getMasterTask();
      Assert.notNull(masterTask, "Unable to find master task associated with request: " + requestId);
      masterTask.requestCancel();
      request.done();
   }

   public void addProfileEntry(String requestId, ProfileEntry pe) {
      if (!ProfileEntry.isEnabled()) {
         return;
      }
      // Double-checked creation: the unlocked get serves the common case, and the recheck under
      // the map lock keeps two threads from each installing a list for the same ID.
      List<ProfileEntry> peList = requestToPeMap.get(requestId);
      if (peList == null) {
         synchronized (requestToPeMap) {
            peList = requestToPeMap.get(requestId);
            if (peList == null) {
               peList = new LinkedList<ProfileEntry>();
               requestToPeMap.put(requestId, peList);
            }
         }
      }
      // The list is a plain LinkedList, so adds here and the cleanup thread's iteration both lock
      // on the list itself.
      synchronized (peList) {
         peList.add(pe);
      }
   }

   public void runRequest(Request request, Task masterTask, RequestProgressListener rpListener) throws CPException {
      Assert.notNull(request, "request is null");
      Assert.notNull(masterTask, "Task cannot be null");
      // The completion callback is registered before the task starts, so even a task that finishes
      // at once still marks the request done.
      request.assignTask(masterTask);
      masterTask.registerCompletionCallback(new RequestCompletionEventHandler(masterTask));

      if (masterTask instanceof ProgressRegisterableTask) {
         ProgressRegisterableTask task = (ProgressRegisterableTask) masterTask;
         task.registerProgressReport(rpListener);
      }

      WorkflowEngine.getInstance().startNewTask(masterTask);
   }

   private static final boolean isRequestExipred(Request request) {
      Assert.notNull(request, "Request is null");
      if (!request.isCompleted()) {
         return false;
      }
      // E.g. a request completed at time T is evicted on the first cleanup pass after T plus
      // 3,600,000 ms; a request not yet completed is never evicted here.
      return request.getCompletionTime() + REQUEST_TTL < System.currentTimeMillis();
   }

   public String getJsonPorfilingReport(String requestId) {

      Assert.notNull(requestId, "RequestId cannot be null");

      // The config value is cast to Boolean, and reports are refused unless the profiling property
      // is true.
      boolean profilingEnabled = ((Boolean) ConfigManager.getProperty(NamedConfigKey.CP_ENABLE_PROFILING)).booleanValue();
      Assert.that(profilingEnabled, "Profiling is not enabled.");

      // Any casing of "system" is replaced by the literal, so the identity test below is true
      // exactly when this branch was not taken.
      if (StringUtils.equalsIgnoreCase(requestId, "system")) {
         // system profiling doesn't have corresponding request.
         requestId = "system";
      } else {
         Request request = requestMap.get(requestId);
         Assert.notNull(request, "Request cannot be found, the request might already expired or the request Id: " + requestId + " is invalid.");
         Assert.that(request.isCompleted(), "Profile report for request: " + requestId + " cannot be generated as the request is not yet completed.");
      }

      ProfileEntry[] peArray = null;
      // Copying to an array under the map lock lets the entries be read below without holding that
      // lock.
      synchronized (requestToPeMap) {
         List<ProfileEntry> peList = requestToPeMap.get(requestId);
         if (peList != null) {
            peArray = peList.toArray(new ProfileEntry[peList.size()]);
         }
      }
      // For a real request an absent or empty list fails the assertion; for "system" an absent
      // list returns null and an empty one yields "[]".
      if (requestId != "system") {
         Assert.notNullOrEmpty(peArray, "Profile Entries cannot be found, the entries might have already expired for request Id: " + requestId);
      }

      if (peArray == null) {
         // nothing to report
         return null;
      }

      List<ProfileEntry.JsonProfileEntry> plist = new ArrayList<ProfileEntry.JsonProfileEntry>();
      for (ProfileEntry pe : peArray) {
         if (pe.hasEnded()) {
            plist.add(pe.toJsonEntry());
         }
      }

      Gson json = jsonBuilder.create();

      return json.toJson(plist);
   }

}
