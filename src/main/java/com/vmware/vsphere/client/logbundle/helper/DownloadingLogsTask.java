package com.vmware.vsphere.client.logbundle.helper;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.core.model.monitor.ClientTaskInfo;
import com.vmware.vise.core.model.monitor.TaskState;
import com.vmware.vise.data.query.util.QueryExecutor;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.commons.ManagedObjectUtil;
import com.vmware.vsphere.client.logbundle.LogBundleDownloadSpec;
import com.vmware.vsphere.client.logbundle.SelectedLogsSpec;
import com.vmware.vsphere.client.task.TaskRegistry;
import com.vmware.vsphere.client.task.impl.TaskUtil;

import java.util.Calendar;
import java.util.Collection;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DownloadingLogsTask {
   private static final Log _logger = LogFactory.getLog(DownloadingLogsTask.class);

   private static final String ROOT_FOLDER_ENTITY_TYPE = "rootFolder";
   private static final String NAME_PROPERTY = "name";
   private static final String DOWNLOADING_LOGS_CLIENT_TASK_TYPE = "DownloadingLogsTask";
   private static final String DOWNLOADING_LOGS_CLIENT_TASK_VALUE_PREFIX = "dlt-";
   private static final char FILE_ID_VALUE_DELIMITER = '_';
   private static final String DOWNLOADING_LOGS_TASK_DESCRIPTION_KEY =
         "downloading.logs.task.description";

   private static final AtomicInteger DOWNLOADING_LOGS_CLIENT_TASK_COUNTER = new AtomicInteger(1);

   private ClientTaskInfo _clientTask;
   private final TaskRegistry _taskRegistry;

   /**
    * Finds the logs downloading task target entity.
    *    - If selectedLogsSpec is given, vCenter logs are not included and exactly one host is
    *    selected, then the target entity is the selected host.
    *    - Otherwise, if selectedLogsSpec is given, the target entity is its target object.
    *    - If selectedLogsSpec is null, then the target entity is the first vCenter found in the
    *    download specs, or else the rootFolder of the first service found.
    * @param selectedLogsSpec specifies the set of selected logs along with the target entity.
    * @param downloadSpecs contains LogBundleDownloadSpec objects which are used when
    * selectedLogsSpec is null.
    *
    * @return the reference of the managed object for which the task is anchored, or null if none
    * is found.
    */
   public static ManagedObjectReference findTaskTarget(SelectedLogsSpec selectedLogsSpec,
         Collection<LogBundleDownloadSpec> downloadSpecs) {
      if (selectedLogsSpec != null) {
         // A single host is the target only when vCenter logs are excluded. Several hosts, or
         // none, fall back to targetObjectReference.
         if (!selectedLogsSpec.vCenterLogsIncluded
               && !ArrayUtil.isNullOrEmpty(selectedLogsSpec.selectedHosts)
               && selectedLogsSpec.selectedHosts.length == 1) {
            return selectedLogsSpec.selectedHosts[0];
         } else {
            return selectedLogsSpec.targetObjectReference;
         }

      } else {
         // If there is at least one vC, then the task target is vC.
         for (LogBundleDownloadSpec downloadSpec : downloadSpecs) {
            if (downloadSpec.vcReference != null) {
               return downloadSpec.vcReference;
            }
         }
         // If there are NO vCs, but there is at least one VMOMI service, then the task target is
         // his rootFolder.
         for (LogBundleDownloadSpec downloadSpec : downloadSpecs) {
            if (downloadSpec.serviceUuid != null) {
               return ManagedObjectUtil.getRootFolder(downloadSpec.serviceUuid);
            }
         }
      }
      // Reached when no vcReference or serviceUuid is present. With a null selectedLogsSpec,
      // downloadSpecs must not be null, or the loop throws.
      return null;
   }

   public DownloadingLogsTask(String sessionId, ManagedObjectReference taskTarget, int fileId,
         QueryExecutor queryExecutor, TaskRegistry taskRegistry) {
      // Rejected before anything is registered or the counter is advanced.
      if (taskTarget == null) {
         throw new IllegalArgumentException("taskTarget must not be null.");
      }
      _taskRegistry = taskRegistry;
      String userName = (String) SessionUtil.getData("USER_NAME", sessionId);
      _clientTask = new ClientTaskInfo();
      _clientTask.initiator = userName;
      _clientTask.entity = taskTarget;
      // Root folders get a fixed entity type instead of the reference's own type.
      if (ManagedObjectUtil.isRootFolder(taskTarget)) {
         _clientTask.entityType = ROOT_FOLDER_ENTITY_TYPE;
      } else {
         _clientTask.entityType = taskTarget.getType();
      }
      _clientTask.cancelable = true;
      _clientTask.startTime = Calendar.getInstance().getTime();
      _clientTask.description = TaskUtil.getLocalizedString(DOWNLOADING_LOGS_TASK_DESCRIPTION_KEY);
      _clientTask.state = TaskState.RUNNING;
      _clientTask.taskRef = generateTaskReference(fileId, taskTarget.getServerGuid());
      // A failed name lookup is only logged. The task is still registered, with a null entityName.
      try {
         String entityName = (String) queryExecutor.getProperty(taskTarget, NAME_PROPERTY);
         _clientTask.entityName = entityName;
      } catch (Exception e) {
         _logger.error("Cannot get entity name.", e);
      }
      // Keep the object the registry returns. Its key is never set here, so getKey and getState
      // depend on that returned instance, and all later updates go through it.
      _clientTask = _taskRegistry.addTask(_clientTask);
   }

   public int getProgress() {
      return _clientTask.progress;
   }

   /**
    * Adds the delta to the current value with no bounds check.
    */
   public void updateProgress(int progressDelta) {
      _clientTask.progress += progressDelta;
      _taskRegistry.updateTask(_clientTask);
   }

   public void setProgress(int progressValue) {
      _clientTask.progress = progressValue;
      _taskRegistry.updateTask(_clientTask);
   }

   public TaskState getState() {
      // Always read the task info from the registry so the current state is returned.
      _clientTask = _taskRegistry.getTask(_clientTask.key);
      return _clientTask.state;
   }

   public void updateState(TaskState state, Exception error) {
      _clientTask.state = state;
      // A null error keeps any error recorded earlier.
      if (error != null) {
         _clientTask.error = error;
      }
      // Only SUCCESS stamps a completion time. Other end states leave it unset.
      if (TaskState.SUCCESS.equals(state)) {
         _clientTask.completionTime = Calendar.getInstance().getTime();
      }
      _taskRegistry.updateTask(_clientTask);
   }

   public String getKey() {
      return _clientTask.key;
   }

   public ClientTaskInfo getClientTaskInfo() {
      return _clientTask;
   }

   /**
    * DownloadingLogsTask ref value has following construction: dlt-<task_counter>_<log_bundle_id>.
    * Example: "dlt-2_5". The <task_counter> part keeps the refs of tasks with the same
    * log_bundle_id unique.
    * @param logBundleId the id of the log bundle.
    * @param serverGuid the server guid of the task target.
    * @return the task reference with a value in format dlt-<task_counter>_<log_bundle_id>.
    */
   private ManagedObjectReference generateTaskReference(int logBundleId, String serverGuid) {
      StringBuilder logsTaskRefValue = new StringBuilder(DOWNLOADING_LOGS_CLIENT_TASK_VALUE_PREFIX);
      // The counter is static and atomic, so every instance draws a distinct number starting at 1.
      // Two tasks for the same fileId still get different refs, e.g. "dlt-1_5" and "dlt-2_5".
      logsTaskRefValue.append(DOWNLOADING_LOGS_CLIENT_TASK_COUNTER.getAndIncrement());
      logsTaskRefValue.append(FILE_ID_VALUE_DELIMITER);
      logsTaskRefValue.append(logBundleId);
      return new ManagedObjectReference(DOWNLOADING_LOGS_CLIENT_TASK_TYPE,
            logsTaskRefValue.toString(), serverGuid);
   }
}
