/*
 * Waits for a clone VM to shut itself down, checking vCenter every half second, and forces a hard
 * power-off if the VM is still running after about 30 seconds. The constructor installs
 * WaitThenPowerOffCloneCallback in place of the inherited callback. When a failure reports an
 * invalid power state, that callback checks the VM again for up to about three seconds and reports
 * success if the VM turns out to be off. The callback reads the VM id that execute stores, so
 * execute must run first.
 */
package com.vmware.daas.cloneprep.action;

import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.CPVcSubsystemException;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.vcsubsystem.IVcSubsystem;
import com.vmware.daas.cloneprep.vcsubsystem.VcTaskStatus;
import com.vmware.daas.cloneprep.workflowengine.Task;

import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;

public class WaitThenPowerOffCloneAction extends VcAction {
   private static final Logger logger = Logger.getLogger(WaitThenPowerOffCloneAction.class);

   public static class ExecuteParam implements ActionInParam {

      private String vmMoId;

      public ExecuteParam(String vmMoId) {
         this.vmMoId = vmMoId;

      }

      public String getVmMoId() {
         return vmMoId;
      }

   }

   /**
    * Written by execute and read by the callback, so the callback checks the VM that execute last
    * stored.
    */
   private String vmMoid;

   /**
    * Only a CPVcSubsystemException result that reports an invalid power state is looked at again;
    * every other status and result goes unchanged to the base VcCompletionCallback.invoke.
    */
   public class WaitThenPowerOffCloneCallback extends VcAction.VcCompletionCallback {

      public WaitThenPowerOffCloneCallback(VcAction action) {
         super(action);
      }

      @Override
      public void invoke(VcTaskStatus status, Object result) {
         if (result instanceof CPVcSubsystemException) {
            CPVcSubsystemException e = (CPVcSubsystemException) result;
            if (e.isInvalidPowerState()) {
               try {
                  // The VM's current state decides the outcome, not the error: a VM that is
                  // already off counts as success.
                  if (!mVcSubsystem.isVmPoweredOff(vmMoid)) {
                     logger.info("PowerOff failed for vm: "
                           + vmMoid
                           + " with invalid Power state but vm is not powered off! Will re-query vm poser state.");
                     // The do-while sleeps before each check and stops once retry passes 5, so
                     // there are at most six half-second waits, about three seconds. For example,
                     // if the VM reads as off after the third wait, the log reports 3 retries.
                     int retry = 0;
                     do {
                        try {
                           Thread.currentThread().sleep(500);
                        } catch (InterruptedException ie) {
                           logger.warn("Thread interrupted.");
                        }
                        retry++;
                     } while ((!mVcSubsystem.isVmPoweredOff(vmMoid))
                           && (retry <= 5));

                     // Checked once more after the loop, so a VM that turned off just after the
                     // last check in the loop still counts as success.
                     if (!mVcSubsystem.isVmPoweredOff(vmMoid)) {
                        logger.error("Failed to power off VM: " + vmMoid
                              + " due to invalid power state, vm is not powered off.");
                        // Passes on the original error status and exception rather than a new one.
                        super.invoke(status, result);

                     } else {
                        logger.info("VM: " + vmMoid + " Finally PowerOff after " + retry
                              + " retries");
                        super.invoke(VcTaskStatus.Success, null);
                     }
                  } else {
                     logger.warn("VM: " + vmMoid + " is already powered off");
                     super.invoke(VcTaskStatus.Success, null);
                  }
               } catch (CPException cpex) {
                  logger.error("Failed to power off VM: " + vmMoid
                        + " due to invalid power state, vm is not powered off.");
                  super.invoke(status, result);

               }

            } else {
               logger.error("Failed to power off VM: " + vmMoid + ", retrying.");
               super.invoke(status, result);

            }

         } else {
            // Covers the Success call that execute makes directly and any result that is not a
            // CPVcSubsystemException.
            super.invoke(status, result);

         }

      }

   }

   public WaitThenPowerOffCloneAction(Task parentTask, IVcSubsystem vcSubsystem, String rpMoid) {
      super(parentTask, vcSubsystem, rpMoid);
      // Replaces the inherited callback, so the power-off call and the direct invoke calls in
      // execute all go through the invalid-power-state handling.
      vcCallback = new WaitThenPowerOffCloneCallback(this);
      mSharesNum = 200;

      if (logger.isDebugEnabled()) {
         logger.debug("Creating a new WaitThenPowerOffClone for Task " + parentTask);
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

      vmMoid = param.getVmMoId();
      Assert.notNull(vmMoid, "Null vm moid passed.");

      int retryMax = 60;

      try {
         // poll every half second, about 30 seconds in total
         boolean doPowerOff = false;
         for (int i = 0; !mVcSubsystem.isVmPoweredOff(vmMoid); i++) {
            // The test is i > retryMax, so the hard power-off starts after 61 half-second sleeps,
            // about 30.5 seconds. A VM that is already off skips the wait entirely.
            if (i > retryMax) {
               logger.warn("After waiting for " + retryMax / 2 + " seconds clone: " + vmMoid
                     + " is still not powered off. Perform hard power off!");
               doPowerOff = true;
               break;
            }

            try {
               TimeUnit.MILLISECONDS.sleep(500);
            } catch (InterruptedException e) {
               logger.warn("Thread interrupted while waiting for clone to powered off");
            }
         }

         if (doPowerOff) {
            if (logger.isDebugEnabled()) {
               logger.debug("About to power off VM:" + vmMoid);
            }
            // The power-off outcome goes to the custom callback, which is where an
            // invalid-power-state failure gets its second check.
            mVcSubsystem.powerOff(vmMoid, vcCallback);

         } else {
            vcCallback.invoke(VcTaskStatus.Success, null);

         }

      } catch (CPException e) {
         logger.error("Hit an error in waiting for clone to shut down", e);
         // Errors raised while checking also go through the custom callback, so a
         // CPVcSubsystemException that reports an invalid power state here gets the same second
         // check.
         vcCallback.invoke(VcTaskStatus.Error, e);
      }
   }

}
