package com.vmware.vsphere.client.task;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.vim.TaskReasonUser;
import com.vmware.vise.core.model.monitor.ClientTaskInfo;
import com.vmware.vise.core.model.monitor.TaskState;
import com.vmware.vise.vim.commons.ManagedObjectUtil;

/**
 * Turns the management server's tasks into the client's task records (the task lists and the
 * runs of scheduled operations show them).
 */
public class TaskSearchHelper {

   /** The client's record of a server task: its object, state, entity, times, result or error. */
   public ClientTaskInfo getClientTaskInfo(TaskInfo taskInfo) {
      ClientTaskInfo info = new ClientTaskInfo();
      ManagedObjectReference task = taskInfo.task;
      info.taskRef = task;
      info.taskUid = task == null ? null : ManagedObjectUtil.morefToString(task);
      info.serverGuid = task == null ? null : task.getServerGuid();
      info.key = taskInfo.key;
      info.state = taskInfo.cancelled ? TaskState.CANCELED : toState(taskInfo.state);
      info.entity = taskInfo.entity;
      info.entityUid = taskInfo.entity == null ? null
            : ManagedObjectUtil.morefToString(taskInfo.entity);
      info.entityType = taskInfo.entity == null ? null : taskInfo.entity.getType();
      info.entityName = taskInfo.entityName;
      info.description = taskInfo.description != null && taskInfo.description.getMessage() != null
            ? taskInfo.description.getMessage() : taskInfo.descriptionId;
      info.initiator = taskInfo.reason instanceof TaskReasonUser
            ? ((TaskReasonUser) taskInfo.reason).userName : null;
      info.cancelable = taskInfo.cancelable;
      info.progress = taskInfo.progress == null ? 0 : taskInfo.progress;
      info.result = taskInfo.result;
      info.error = taskInfo.error;
      info.queueTime = taskInfo.queueTime == null ? null : taskInfo.queueTime.getTime();
      info.startTime = taskInfo.startTime == null ? null : taskInfo.startTime.getTime();
      info.completionTime = taskInfo.completeTime == null ? null : taskInfo.completeTime.getTime();
      return info;
   }

   private static TaskState toState(TaskInfo.State state) {
      if (state == null) {
         return null;
      }
      switch (state) {
         case queued:
            return TaskState.QUEUED;
         case running:
            return TaskState.RUNNING;
         case success:
            return TaskState.SUCCESS;
         default:
            return TaskState.ERROR;
      }
   }
}
