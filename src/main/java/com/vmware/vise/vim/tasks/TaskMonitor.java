package com.vmware.vise.vim.tasks;

import java.util.List;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vim.TaskInfo;

/**
 * Waits for management-server tasks to end (success or error) and gives their final state.
 */
public interface TaskMonitor {

   /** Blocks until the task ends; its final info (a failed task's fault is in {@code error}). */
   TaskInfo monitorTask(ManagedObjectReference taskRef);

   /** Blocks until every task ends; their final infos in the given order. */
   List<TaskInfo> monitorTasks(List<ManagedObjectReference> taskRefs);
}
