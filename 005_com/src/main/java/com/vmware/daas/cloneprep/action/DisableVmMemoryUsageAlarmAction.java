/*
 * Turns off the memory usage alarm for a parent VM as a best-effort step. execute makes one
 * synchronous call on the connection and logs any exception at debug level. It then always reports
 * Success through the callback inherited from the base action, so this action never waits on a
 * vCenter task and never fails.
 */
package com.vmware.daas.cloneprep.action;

import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.CPLogger;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.vcsubsystem.IVcConnection;
import com.vmware.daas.cloneprep.vcsubsystem.VcTaskStatus;
import com.vmware.daas.cloneprep.workflowengine.Task;

/**
 * DisableVmMemoryUsageAlarm on VM.
 *
 */
public class DisableVmMemoryUsageAlarmAction extends VcAction {

   private static final CPLogger logger = new CPLogger(DisableVmMemoryUsageAlarmAction.class);
   private String parentVmMoId;

   public static class ExecuteParam implements ActionInParam {

      private String parentVmMoId;

      public ExecuteParam(String parentVmMoId) {
         Assert.notNull(parentVmMoId, "Invalid parent VM MoId");
         this.parentVmMoId = parentVmMoId;
      }

      public String getParentVmMoId() {
         return parentVmMoId;
      }
   }

   public DisableVmMemoryUsageAlarmAction(Task parentTask, IVcConnection vcConnection, String rpMoid) {
      super(parentTask, vcConnection, rpMoid);
   }

   @Override
   public void execute(ActionInParam actionParams) throws CPException {
      // The parameter checks sit inside the try too, so a null or wrong-typed parameter is also
      // only logged and the action still ends in Success.
      try {
         Assert.notNull(actionParams, "Null parameter passed.");
         Assert.that(actionParams instanceof ExecuteParam, "ActionInParam is of the wrong type: "
                  + actionParams.getClass().getName());

         ExecuteParam param = (ExecuteParam) (actionParams);
         Assert.notNull(param.getParentVmMoId(), "Parent Vm MoId is null");
         parentVmMoId = param.getParentVmMoId();

         if (logger.isDebugEnabled()) {
            logger.debug("Execute DisableVmMemoryUsageAlarmAction on parentVm: " + parentVmMoId);
         }

         vcConnection.disableMemoryAlarm(parentVmMoId);
      } catch (Exception e) {
         logger.debug("Failed to disable VmMemoryUsageAlarm for parent VM: " + parentVmMoId, e);
         // Just log and report success.
      }
      // Both the normal path and the catch path reach this line, so each execute call notifies the
      // parent once.
      vcCallback.invoke(VcTaskStatus.Success, null);
   }

}
