package com.vmware.daas.cloneprep.vcsubsystem;

/**
 * A management-server task's end, queued for its callback to be run by VcTaskCallbackManager.
 */
public class VcTaskCallbackResult {
   private final VcTaskCompletionCallback vcTaskCb;
   final VcTaskStatus taskStatus;
   final Object result;

   public VcTaskCallbackResult(VcTaskCompletionCallback vcTaskCb, VcTaskStatus taskStatus, Object result) {
      this.vcTaskCb = vcTaskCb;
      this.taskStatus = taskStatus;
      this.result = result;
   }

   public VcTaskCompletionCallback getVcTaskCb() {
      return vcTaskCb;
   }
}
