/*
 * Brings a VM down by a guest shutdown as a workflow step, and skips the request when the VM is
 * already powered off. The VM moid comes from the ExecuteParam at execute time, not from the
 * constructor. The inherited callback is invoked synchronously with Success both on the normal
 * path and when a CPException is thrown, so a failure here does not stop the workflow.
 */
package com.vmware.daas.cloneprep.action;

import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.vcsubsystem.IVcSubsystem;
import com.vmware.daas.cloneprep.vcsubsystem.VcTaskStatus;
import com.vmware.daas.cloneprep.workflowengine.Task;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class ShutdownVmAction extends VcAction {

   public static class ExecuteParam implements ActionInParam {
      private final String moid;

      public ExecuteParam(String vmMoId) {
         Assert.that(StringUtils.isNotEmpty(vmMoId), "vmMoId should not be null!");
         this.moid = vmMoId;
      }

      public String getVmMoId() {
         return this.moid;
      }
   }

   private final static Logger logger = Logger.getLogger(ShutdownVmAction.class);

   /**
    * Set in execute and used only to name the VM in its log messages.
    */
   private String vmMoid;

   public ShutdownVmAction(
         Task parentTask,
         IVcSubsystem vcSubsystem,
         String rpMoid) {
      super(parentTask, vcSubsystem, rpMoid);

      mSharesNum = 200;

      if (logger.isDebugEnabled()) {
         logger.debug("Creating a new ShutdownVmAction for Task " + parentTask);
      }
   }

   @Override
   public void execute(ActionInParam actionParams) throws CPException {
      Assert.notNull(actionParams, "Null parameter passed.");
      Assert.that(actionParams instanceof ExecuteParam,
            "actionParams is of the wrong type: " + actionParams.getClass().getName());

      ExecuteParam param = (ExecuteParam) actionParams;
      Assert.that(StringUtils.isNotEmpty(param.getVmMoId()), "Set VM Id before calling this method.");
      this.vmMoid = param.getVmMoId();
      try {
         // The power state is read first so that no guest shutdown is requested for a VM that is
         // already off; both branches end in the same Success callback.
         if (mVcSubsystem.isVmPoweredOff(this.vmMoid)) {
            if (logger.isDebugEnabled()) {
               logger.debug("Will not shut down VM:" + vmMoid + " as it is already on powered off state.");
            }
         } else {
            if (logger.isDebugEnabled()) {
               logger.debug("About to shut down VM:" + vmMoid);
            }
            mVcSubsystem.shutdownGuest(this.vmMoid);
         }
         // Success is reported as soon as the shutdown request returns; nothing here waits for the
         // power state to change.
         vcCallback.invoke(VcTaskStatus.Success, null);
      } catch (CPException e) {
         final String msg = String.format(
               "Error: fail to execute ShutdownVmAction, for vm: " + vmMoid);
         logger.warn(msg, e);
         // The failure is only logged; the action is still reported as a success
         // so that the workflow proceeds.
         vcCallback.invoke(VcTaskStatus.Success, null);
      }
   }
}
