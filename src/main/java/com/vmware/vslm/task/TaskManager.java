package com.vmware.vslm.task;

import com.vmware.vim.binding.vim.Task;
import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.storage.common.fault.InvalidArgument;
import com.vmware.vim.storage.common.serviceclient.vpxd.VpxdException;

import java.util.concurrent.CompletableFuture;

/**
 *
 * A task is a long-running operation, asynchronous by nature.
 *
 * Each task is monitored in the background through a Future; whenever a
 * task is finished, the future's output is set.
 *
 * TaskManager watches VPXD tasks corresponding to Vslm tasks. When they
 * complete, it sets the corresponding Future's output - this is what clients are blocking on.
 *
 */
public interface TaskManager {
   /**
    * Registers the VSLM task and asynchronously monitors it for completion in VPXD.
    *
    * @param taskImpl the task implementation
    * @return CompletableFuture holding the result of monitoring.
    * @throws InvalidArgument
    */
   CompletableFuture<TaskInfo> registerAndMonitorTaskForCompletion(TaskImpl taskImpl)
         throws InvalidArgument;

   /**
    * @param taskMor
    * @return CompletableFuture holding the result of monitoring.
    * @throws InvalidArgument
    * @throws VpxdException
    */
   CompletableFuture<TaskInfo> monitorTaskForCompletion(ManagedObjectReference taskMor)
         throws InvalidArgument, VpxdException;

   /**
    * @param vpxdTask VPXD task.
    * @return CompletableFuture holding the result of monitoring.
    * @throws InvalidArgument
    */
   CompletableFuture<TaskInfo> monitorTaskForCompletion(Task vpxdTask)
         throws InvalidArgument;

}
