package com.vmware.daas.cloneprep.workflowengine;

import com.vmware.daas.cloneprep.action.PowerOnVmAction;
import com.vmware.daas.cloneprep.cache.CPVirtualMachine;
import com.vmware.daas.cloneprep.common.CPEntityNotFoundException;
import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.common.callbacks.PreActionExecute;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.common.util.Util;
import com.vmware.daas.cloneprep.dataobject.BaseTaskStateDo;
import com.vmware.daas.cloneprep.dataobject.TaskStateDo;
import com.vmware.daas.cloneprep.request.Request;
import com.vmware.daas.cloneprep.vcsubsystem.IVcSubsystem;

import java.util.UUID;

/**
 * Powers on one clone, found by its clone UUID, holding the clone's lock against a create,
 * delete or resync of the same clone.
 */
public class PowerOnSingleCloneTask extends SingleCloneTask {

   public PowerOnSingleCloneTask(Request request, final IVcSubsystem vcSubsystem, String cloneUUID)
         throws CPException {
      super(request, cloneUUID);
      Assert.notNull(vcSubsystem, "VcSubsystem is null");

      CPVirtualMachine cpVm = vcSubsystem.getVirtualMachineByUUID(cloneUUID);
      if (cpVm == null) {
         throw new CPEntityNotFoundException("Failed to retrieve vm moid based on clone uuid: " + cloneUUID);
      }
      final String vmMoId = cpVm.getMoid();
      PowerOnVmAction powerOn = new PowerOnVmAction(this, vcSubsystem, cpVm.getName());
      addActionLink(new ActionLink(powerOn, new PreActionExecute() {
         @Override
         public ActionInParam invoke() throws CPException {
            return new PowerOnVmAction.ExecuteParam(vmMoId);
         }
      }, null, null));

      setInterTaskLock(new LockManager.InterTaskLock(cloneUUID, LockManager.InterTaskLock.LOCK_TYPE.WRITE,
            PowerOnSingleCloneTask.class) {
         @Override
         protected boolean contendsOn(LockManager.InterTaskLock otherLock) {
            return otherLock.taskClz == CreateSingleCloneTask.class
                  || otherLock.taskClz == DeleteSingleCloneTask.class
                  || otherLock.taskClz == PowerOnSingleCloneTask.class
                  || otherLock.taskClz == ResyncSingleCloneTask.class;
         }
      });

      TaskStateDo taskDo = new BaseTaskStateDo(UUID.randomUUID().toString(), getClass().getSimpleName());
      taskDo.setTotalShares(Util.getTotalShares(getActions()));
      setTaskState(taskDo);
   }
}
