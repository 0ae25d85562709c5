package com.vmware.daas.cloneprep.vcsubsystem;

import com.vmware.computer.common.profiling.ProfileEntry;
import com.vmware.daas.cloneprep.workflowengine.Action;

/**
 * A callback that stands in front of another: by default it reports the other's action and
 * profile; subclasses decide when and how the other is invoked.
 */
public abstract class AbstractVcTaskCompletionCallback implements VcTaskCompletionCallback {
   protected final VcTaskCompletionCallback vcTaskCb;

   protected AbstractVcTaskCompletionCallback(VcTaskCompletionCallback vcTaskCb) {
      this.vcTaskCb = vcTaskCb;
   }

   @Override
   public Action getAction() {
      return vcTaskCb.getAction();
   }

   @Override
   public ProfileEntry getProfileEntry() {
      return vcTaskCb.getProfileEntry();
   }
}
