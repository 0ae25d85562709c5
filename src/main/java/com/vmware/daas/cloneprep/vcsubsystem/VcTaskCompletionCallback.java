package com.vmware.daas.cloneprep.vcsubsystem;

import com.vmware.computer.common.profiling.Profileable;
import com.vmware.daas.cloneprep.workflowengine.Action;

/**
 * Told when a management-server task ends: its status, and its result (the task's result on
 * success, the exception on error or time-out). Belongs to the action that started the task.
 */
public interface VcTaskCompletionCallback extends Profileable {
   void invoke(VcTaskStatus status, Object result);

   Action getAction();
}
