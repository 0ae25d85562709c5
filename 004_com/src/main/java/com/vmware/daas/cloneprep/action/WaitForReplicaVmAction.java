/*
 * Blocks the calling thread until vCenter reports the given replica VM as powered off, checking
 * once per second, then reports the outcome through the inherited completion callback. The caller
 * passes the VM's managed object id in an ExecuteParam. A timeout or any CPException raised while
 * checking ends in an Error callback rather than escaping execute.
 */
package com.vmware.daas.cloneprep.action;

import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.vcsubsystem.IVcSubsystem;
import com.vmware.daas.cloneprep.vcsubsystem.VcTaskStatus;
import com.vmware.daas.cloneprep.workflowengine.Task;

import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;

public class WaitForReplicaVmAction extends VcAction {
   private static final Logger logger = Logger.getLogger(WaitForReplicaVmAction.class);

   public static class ExecuteParam implements ActionInParam {

      private String vmMoId;

      public ExecuteParam(String vmMoId) {
         this.vmMoId = vmMoId;
      }

      public String getVmMoId() {
         return vmMoId;
      }

   }

   public WaitForReplicaVmAction(Task parentTask, IVcSubsystem vcSubsystem, String rpMoid) {
      super(parentTask, vcSubsystem, rpMoid);
      mSharesNum = 500;

      if (logger.isDebugEnabled()) {
         logger.debug("Creating a new WaitForReplicaVmAction for Task " + parentTask);
      }
   }

   @Override
   public void execute(ActionInParam actionParams) throws CPException {
      if (logger.isDebugEnabled()) {
         logger.debug("Executing action " + this);
      }

      Assert.notNull(actionParams, "Null input parameter passed.");
      Assert.that((actionParams instanceof ExecuteParam), "ActionInParam is of the wrong type: "
            + actionParams.getClass().getName());
      ExecuteParam param = (ExecuteParam) actionParams;

      String vmMoId = param.getVmMoId();
      Assert.notNull(vmMoId, "Replica VM MOID is null");
      int retryMax = 600;

      try {
         // wait a max of 10 minutes
         for (int i = 0; !mVcSubsystem.isVmPoweredOff(vmMoId); i++) {
            // The power state is checked before each sleep, so a VM that is already off succeeds
            // with no wait. The test is i > retryMax, so it first passes at i = 601, after 601
            // one-second sleeps, roughly ten minutes.
            if (i > retryMax) {
               // Thrown inside the try, so the catch below turns it into an Error callback instead
               // of leaving execute.
               throw new CPException("After waiting for " + retryMax + " seconds replica VM: "
                     + vmMoId + " is still not powered off. Giving up!");
            }

            try {
               TimeUnit.SECONDS.sleep(1);
            } catch (InterruptedException e) {
               // An interrupt only cuts that one-second sleep short; the loop keeps checking the
               // VM.
               logger.warn("Thread interrupted while waiting for internal template to powered off");
            }
         }

         if (logger.isDebugEnabled()) {
            logger.debug("Replica VM: " + vmMoId + " shut down successfully.");
         }
         vcCallback.invoke(VcTaskStatus.Success, null);
      } catch (CPException e) {
         logger.error("Hit an error in waiting for Replica VM to shutdown", e);
         vcCallback.invoke(VcTaskStatus.Error, e);
      }
   }

}
