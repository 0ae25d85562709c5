package com.vmware.vsphere.client.vapi.tasks;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.QueryUtil;

import java.lang.reflect.Array;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Finds the management server's task that an automation API call started: the server's task
 * whose info names the call's activation id (read from the task manager's recent tasks through
 * the data service, as the session's user sees them).
 */
public class VapiTaskMonitor {

   /** The application-context key an asynchronous call carries its activation id under. */
   public static final String ACTIVATION_ID = "activationId";

   private static final long DEFAULT_TIMEOUT_MILLIS = 10000L;
   private static final long POLL_MILLIS = 200L;
   private static final ManagedObjectReference TASK_MANAGER =
         new ManagedObjectReference("TaskManager", "TaskManager");

   private static final Log _logger = LogFactory.getLog(VapiTaskMonitor.class);

   private final DataService _dataService;

   public VapiTaskMonitor(DataService dataService) {
      _dataService = dataService;
   }

   /**
    * The reference of the task of an activation, waiting for it to appear.
    *
    * @param timeoutMillis how long to wait; null: 10 s, 0: look once
    * @return the task, or null when none appeared in time
    */
   public ManagedObjectReference waitForActivationTask(String activationId, Long timeoutMillis)
         throws InterruptedException {
      long deadline = System.currentTimeMillis()
            + (timeoutMillis == null ? DEFAULT_TIMEOUT_MILLIS : timeoutMillis);
      while (true) {
         ManagedObjectReference task = findTask(activationId);
         if (task != null || System.currentTimeMillis() >= deadline) {
            if (task == null) {
               _logger.warn("No task for activation " + activationId);
            }
            return task;
         }
         Thread.sleep(POLL_MILLIS);
      }
   }

   private ManagedObjectReference findTask(String activationId) {
      try {
         Object tasks = QueryUtil.getProperty(_dataService, TASK_MANAGER, "recentTask");
         for (int i = tasks == null ? 0 : Array.getLength(tasks) - 1; i >= 0; i--) {
            ManagedObjectReference task = (ManagedObjectReference) Array.get(tasks, i);
            Object id = QueryUtil.getProperty(_dataService, task, "info.activationId");
            if (activationId != null && activationId.equals(id)) {
               return task;
            }
         }
      } catch (Exception e) {
         _logger.warn("Cannot read the recent tasks", e);
      }
      return null;
   }
}
