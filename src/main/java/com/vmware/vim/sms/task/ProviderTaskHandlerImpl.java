/*
 * Links SMS tasks to tasks running on a VASA provider and copies provider task state onto them.
 * addTask calls a named method on the provider's VASA client by reflection, applies the returned
 * task info to the SMS task, and records a mapping keyed by the SMS task key. mapTask records a
 * mapping without calling the provider. updateTask later fetches fresh provider state for a mapped
 * key and applies it again. On success, group results are scanned for sync-ongoing faults that
 * name a provider task. Each such fault is rewritten to reference an SMS task for that provider
 * task, and a mapping task is scheduled through the task manager when none exists.
 */
package com.vmware.vim.sms.task;

import com.vmware.vim.binding.impl.sms.storage.replication.GroupErrorResultImpl;
import com.vmware.vim.binding.impl.sms.storage.replication.GroupOperationResultImpl;
import com.vmware.vim.binding.sms.fault.replication.ReplicationFault;
import com.vmware.vim.binding.sms.fault.replication.SyncOngoing;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.sms.client.VasaClient;
import com.vmware.vim.sms.domain.TaskInfo;
import com.vmware.vim.sms.domain.enums.TaskState;
import com.vmware.vim.sms.fault.SyncOngoingWithVasaTask;
import com.vmware.vim.sms.provider.ProviderFactory;
import com.vmware.vim.sms.provider.vasa.VasaProviderInt;
import com.vmware.vim.sms.util.ObjectMapperUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Required;

/**
 * Maps SMS tasks to provider tasks so that VASA task state can be copied onto the SMS EVDATIX task.
 */
public class ProviderTaskHandlerImpl implements ProviderTaskHandler {
   private static final Logger log = LoggerFactory.getLogger(ProviderTaskHandlerImpl.class);

   /**
    * Method name handed to the task manager when a mapping task is created for a provider-side
    * sync found inside a result.
    */
   private static final String SYNC_REPLICATION_GROUP_METHOD = "syncReplicationGroup";

   /**
    * Keyed by SMS task key. Entries are only ever added in this class, and a later mapTask for the
    * same key replaces the earlier entry.
    */
   private final Map<String, VpTask> taskMap = new ConcurrentHashMap<String, VpTask>();

   private ProviderFactory providerFactory;
   private TaskManager taskManager;

   @Required
   public void setProviderFactory(final ProviderFactory providerFactory) {
      this.providerFactory = providerFactory;
   }

   @Required
   public void setTaskManager(final TaskManager taskManager) {
      this.taskManager = taskManager;
   }

   /**
    * One mapping from an SMS task to its provider task. The provider task id and the provider uid
    * together identify the provider task.
    */
   private class VpTask {
      TaskImpl smsTask;
      String vpTaskId;
      String providerUid;
   }

   @Override
   public void addTask(final TaskImpl smsTask, final String methodName,
         final Object[] params, final String providerUid) throws Exception {

      log.debug("[addTask] a SMS task is mapped to a VASA task:" +
            " {} invoked with VASA client for provider: {}", methodName, providerUid);

      // The client class is searched by method name only, so with overloaded names the first
      // public match is used, and params must fit it.
      final VasaProviderInt vasaProvider = providerFactory.getProvider(providerUid);
      final VasaClient client = vasaProvider.getVasaClient();
      final Class<? extends VasaClient> cls = client.getClass();
      TaskInfo vpTaskInfo = null;
      Method method = findMethodByName(cls, methodName);
      if (method == null) {
         log.error("[addTask] Invaid method name: " + methodName);
         throw new InvalidArgument("methodName");
      }

      try {
         // The invoked client method must return the provider TaskInfo; any other return type
         // makes this cast throw.
         vpTaskInfo = (TaskInfo) method.invoke(client, params);
      } catch (IllegalAccessException e) {
         log.error("[addTask] IllegalAccessException during invocation of {}", methodName , e);
         throw new RuntimeException(e);
      } catch (IllegalArgumentException e) {
         log.error("[addTask] IllegalArgumentException during invocation of {}", methodName, e);
         throw new InvalidArgument("parameters");
      } catch (InvocationTargetException e) {
         log.error("[addTask] InvocationTargetException during invocation of {}", methodName, e);
         throw (Exception) e.getCause();
      }

      // State is applied before the mapping is stored. A task that is already finished is
      // therefore completed immediately, yet still mapped. If applying the state throws
      // InvalidState, no mapping is recorded.
      updateEvdatixTaskInfo(smsTask, vpTaskInfo, vasaProvider.getNamespace(), providerUid);
      mapTask(smsTask, vpTaskInfo.getTaskId(), providerUid);
   }

   @Override
   public void mapTask(final TaskImpl smsTask, final String vasaTaskId,
         final String providerUid) throws Exception {

      VpTask vpTask = new VpTask();
      vpTask.smsTask = smsTask;
      vpTask.providerUid = providerUid;
      vpTask.vpTaskId = vasaTaskId;
      // The SMS task key stored here is the key that updateTask and containsTask look up.
      taskMap.put(smsTask.getKey(), vpTask);
   }

   @Override
   public void updateTask(final String key) throws Exception {

      log.debug("[updateTask] Update SMS task {}", key);

      // The key must already be mapped; for an unmapped key this returns null, and the next line
      // throws NullPointerException.
      VpTask vpTask = taskMap.get(key);
      String providerUid = vpTask.providerUid;
      String taskId = vpTask.vpTaskId;
      TaskImpl task = vpTask.smsTask;

      VasaProviderInt vasaProvider = providerFactory.getProvider(providerUid);
      VasaClient client = vasaProvider.getVasaClient();
      // Each call asks the provider for the current state of its task id; nothing is cached
      // between calls.
      TaskInfo vasaTaskInfo = client.getTaskUpdate(taskId);

      updateEvdatixTaskInfo(task, vasaTaskInfo, vasaProvider.getNamespace(), providerUid);
   }

   @Override
   public boolean containsTask(final String key) {
      return taskMap.containsKey(key);
   }

   private void updateEvdatixTaskInfo(final TaskImpl smsTask,
         final TaskInfo vasaTask, final String providerNamespace, final String providerUid)
         throws InvalidState {

      // States other than Running, Error and Success leave the SMS task unchanged.
      String state = vasaTask.getTaskState();
      if (TaskState.Running.toString().equals(state)) {
         smsTask.updateProgress(vasaTask.getProgress());
      } else if (TaskState.Error.toString().equals(state)) {
         log.debug("[updateEvdatixTaskInfo]: Returned task is in error state.");
         smsTask.setStateError(ObjectMapperUtil.mapTaskError(vasaTask.getError()));
      } else if (TaskState.Success.toString().equals(state)) {
         // The mapped result must be an array of group operation results. The scan runs before
         // setStateSuccess, so any fault replacements it makes are done before the result is
         // published.
         GroupOperationResultImpl[] groupResult = (GroupOperationResultImpl[]) ObjectMapperUtil.mapTaskResult(vasaTask.getResult(), providerNamespace);
         scanGroupOperationResult(groupResult, providerUid);
         smsTask.setStateSuccess(groupResult);
      }
   }

   private Method findMethodByName(Class<? extends VasaClient> klass, final String methodName) {
      for (Method m : klass.getMethods()) {
         if (m.getName().equals(methodName)) {
            return m;
         }
      }
      return null;
   }

   /**
    * Linear search over all mappings for one whose provider task id and provider uid both match.
    * Returns null when none does.
    */
   private TaskImpl getEvdatixTask(final String vasaTaskId, final String providerUid) {
      for (Map.Entry<String, VpTask> task : taskMap.entrySet()) {
         if (task.getValue().vpTaskId.equals(vasaTaskId)
               && task.getValue().providerUid.equals(providerUid)) {
            return task.getValue().smsTask;
         }
      }

      return null;
   }

   /**
    * Only GroupErrorResultImpl entries are examined, and within them only SyncOngoingWithVasaTask
    * faults. Each such fault is replaced by a SyncOngoing that references an SMS task for the same
    * provider task, or by a plain ReplicationFault when no such task is found or created. Other
    * faults are left as they are.
    */
   private void scanGroupOperationResult(final GroupOperationResultImpl[] groupResult, final String providerUid) {
      for (GroupOperationResultImpl result : groupResult ) {
         if (result instanceof GroupErrorResultImpl) {
            Exception[] faults = ((GroupErrorResultImpl)result).getError();
            for ( int i = 0; i < faults.length; i++) {
               if (faults[i] instanceof SyncOngoingWithVasaTask) {
                  SyncOngoingWithVasaTask syncFault = (SyncOngoingWithVasaTask)faults[i];
                  String vasaTaskId = syncFault.getVasaTaskId();
                  TaskImpl evdatixTask = getEvdatixTask(vasaTaskId, providerUid);
                  SyncOngoing syncOngoingEvdatixFault = new SyncOngoing();

                  // Reuse an SMS task already mapped to this provider task, for example one
                  // started through addTask, instead of creating a second one.
                  if (evdatixTask != null) {
                     syncOngoingEvdatixFault.setTask(evdatixTask._getRef());
                     faults[i] = syncOngoingEvdatixFault;
                  } else {
                     evdatixTask = createEvdatixTask(vasaTaskId, providerUid);

                     if ( evdatixTask != null) { 
                        syncOngoingEvdatixFault.setTask(evdatixTask._getRef());
                        faults[i] = syncOngoingEvdatixFault;
                     } else {
                        faults[i] = new ReplicationFault();
                     }
                  }
               }
            }
         }
      }
   }

   /**
    * Synchronized, and repeats the lookup, so that concurrent callers for the same provider task
    * do not both schedule a task, provided the first scheduled task is mapped by the time the
    * first call returns. Any failure from the provider lookup or the scheduling is logged and
    * yields null.
    */
   private synchronized TaskImpl createEvdatixTask(final String vasaTaskId, final String providerUid) {

      TaskImpl evdatixTask = getEvdatixTask(vasaTaskId, providerUid);

      if ( evdatixTask == null) {
         try {
            VasaProviderInt vasaProvider = providerFactory.getProvider(providerUid);
            TaskImpl smsTask = taskManager.scheduleMappingTask(vasaProvider, SYNC_REPLICATION_GROUP_METHOD, vasaTaskId, providerUid);
            evdatixTask = smsTask;
         } catch (Exception e) {
            log.error("[createSmsEvdatixTask] Failed to create pseudo SMS EVDATIX task" +
                  " for VASA task id {}. Returning null SMS task.", vasaTaskId, e);
         }
      }

      return evdatixTask;
   }
}
