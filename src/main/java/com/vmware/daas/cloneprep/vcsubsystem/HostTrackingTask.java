package com.vmware.daas.cloneprep.vcsubsystem;

import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.vim25hic.ManagedObjectReference;
import com.vmware.vim25hic.PropertyChange;
import com.vmware.vim25hic.PropertyChangeOp;
import com.vmware.vim25hic.TaskInfoState;

/**
 * Follows a host's enter-maintenance or enter-standby task: when it ends, the cache learns that
 * the host is no longer entering maintenance, and whether it reached it.
 */
public class HostTrackingTask extends VcTask {
   private final String hostMoid;

   public HostTrackingTask(VcSubsystem25 viClient, ManagedObjectReference taskMoRef,
         VcTaskCompletionCallback vcTaskCb, String hostMoid) {
      super(viClient, taskMoRef, vcTaskCb);
      Assert.notNull(hostMoid, "The host of the task should be specified.");
      this.hostMoid = hostMoid;
   }

   @Override
   protected boolean handleTaskChanges(PropertyChange[] changes) {
      for (PropertyChange change : changes) {
         if (change == null || change.getOp() != PropertyChangeOp.ASSIGN || !"info.state".equals(change.getName())) {
            continue;
         }
         TaskInfoState state = (TaskInfoState) change.getVal();
         if (state == TaskInfoState.SUCCESS || state == TaskInfoState.ERROR) {
            getViClient().updateEnteringMaintenaceModeStatus(hostMoid, false, state == TaskInfoState.SUCCESS);
            if (vcTaskCb != null) {
               vcTaskCb.invoke(state == TaskInfoState.SUCCESS ? VcTaskStatus.Success : VcTaskStatus.Error, null);
            }
            return true;
         }
      }
      return false;
   }
}
