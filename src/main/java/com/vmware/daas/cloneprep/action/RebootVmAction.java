/*
 * Restarts the guest OS of one running VM and reports success as soon as the reboot request
 * returns. execute checks cancellation and parameters first. It refuses a powered-off VM with an
 * INVALID_STATE CPException instead of a callback. Otherwise it calls rebootGuest and follows it
 * with an immediate Success callback.
 */
package com.vmware.daas.cloneprep.action;

import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.CPLogger;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.dataobject.TaskStateDo;
import com.vmware.daas.cloneprep.service.Fault;
import com.vmware.daas.cloneprep.vcsubsystem.IVcConnection;
import com.vmware.daas.cloneprep.vcsubsystem.VcTaskStatus;
import com.vmware.daas.cloneprep.workflowengine.Task;

import org.apache.commons.lang3.StringUtils;

/**
 * Action to reboot a vm
 *
 */
public class RebootVmAction extends VcAction {

   /**
    * The moid must be non-empty, while vmName is used only in the powered-off error message.
    */
   public static class ExecuteParam implements ActionInParam {
      private final String moid;
      private final String vmName;

      public ExecuteParam(String vmMoId, String vmName) {
         Assert.that(StringUtils.isNotEmpty(vmMoId), "vmMoId should not be null!");
         this.moid = vmMoId;
         this.vmName = vmName;
      }

      public String getVmMoId() {
         return moid;
      }

      public String getVmName() {
         return vmName;
      }
   }

   private static final CPLogger logger = new CPLogger(RebootVmAction.class);
   private String vmMoid;

   public RebootVmAction(Task parentTask, IVcConnection vcConnection, String rpMoid) {
      super(parentTask, vcConnection, rpMoid);
      this.mSharesNum = 10;
      logger.debug("Creating a new RebootVmAction for Task {}", parentTask);
   }

   @Override
   public void execute(ActionInParam actionParams) throws CPException {
      // Cancellation is checked before the parameters, so a canceled action fails even with valid
      // input.
      Assert.that(getResult() != TaskStateDo.CompletionResult.Canceled, "Executing a canceled action.");
      Assert.notNull(actionParams, "Null parameter passed.");
      Assert.that(actionParams instanceof ExecuteParam, "actionParams is of the wrong type: " + actionParams.getClass().getName());

      ExecuteParam executeParam = (ExecuteParam) actionParams;
      Assert.that(StringUtils.isNotEmpty( executeParam.getVmMoId() ), "Set VM Id before calling this method.");
      this.vmMoid = executeParam.getVmMoId();

      vcConnection.getVirtualMachineByMoid(this.vmMoid);
      // A powered-off VM throws instead of invoking the callback, so the failure surfaces to the
      // caller of execute.
      if (vcConnection.isVmPoweredOff(this.vmMoid)) {
         throw new CPException("Not rebooting VM: " + executeParam.getVmMoId() + " ["
               + executeParam.getVmName() + "] as it is in powered off state.",
               Fault.FaultType.INVALID_STATE);
      }
      logger.debug("About to reboot VM: {}", vmMoid);
      vcConnection.rebootGuest(this.vmMoid);
      // No task is tracked for the reboot, so Success means rebootGuest returned without throwing,
      // not that the guest has finished restarting.
      this.vcCallback.invoke(VcTaskStatus.Success, null); // success case
   }
}
