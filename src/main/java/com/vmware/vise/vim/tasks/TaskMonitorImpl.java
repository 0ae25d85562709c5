package com.vmware.vise.vim.tasks;

import java.util.ArrayList;
import java.util.List;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vim.Task;
import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vise.vim.commons.VimSessionUtil;
import com.vmware.vise.vim.commons.vcservice.VcService;

/**
 * Polls a task's {@code info} on the connection of the task's server (by the reference's server
 * GUID) until its state is success or error. A task still queued or running after the timeout
 * gives an {@link IllegalStateException}.
 */
public class TaskMonitorImpl implements TaskMonitor {

   private final long _pollMillis;
   private final long _timeoutMillis;

   public TaskMonitorImpl() {
      this(200L, 30L * 60L * 1000L);
   }

   public TaskMonitorImpl(long pollMillis, long timeoutMillis) {
      _pollMillis = pollMillis;
      _timeoutMillis = timeoutMillis;
   }

   @Override
   public TaskInfo monitorTask(ManagedObjectReference taskRef) {
      if (taskRef == null) {
         throw new IllegalArgumentException("taskRef is null");
      }
      VcService service = VimSessionUtil.getService(taskRef.getServerGuid());
      if (service == null) {
         throw new IllegalStateException("No connection to the server of " + taskRef);
      }
      Task task = (Task) service.getManagedObject(taskRef);
      long deadline = System.currentTimeMillis() + _timeoutMillis;
      while (true) {
         TaskInfo info = task.getInfo();
         if (info != null && (info.state == TaskInfo.State.success
               || info.state == TaskInfo.State.error)) {
            return info;
         }
         if (System.currentTimeMillis() >= deadline) {
            throw new IllegalStateException("Task " + taskRef + " did not end in time");
         }
         try {
            Thread.sleep(_pollMillis);
         } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException("Interrupted while waiting for " + taskRef, e);
         }
      }
   }

   @Override
   public List<TaskInfo> monitorTasks(List<ManagedObjectReference> taskRefs) {
      List<TaskInfo> infos = new ArrayList<TaskInfo>();
      if (taskRefs != null) {
         for (ManagedObjectReference taskRef : taskRefs) {
            infos.add(monitorTask(taskRef));
         }
      }
      return infos;
   }
}
