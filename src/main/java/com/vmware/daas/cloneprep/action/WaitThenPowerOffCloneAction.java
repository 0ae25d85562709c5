/*
 * Waits for a clone VM to power off on its own, polling every 2 seconds for up to 60 polls, and
 * forces a power-off through the vCenter subsystem if it is still running. execute stores the VM's
 * moid, cached VM object and vGPU profile in fields that the inner callback reads later, so
 * execute must run before the callback fires. Every outcome goes through
 * WaitThenPowerOffCloneCallback. It may turn certain power-off faults into Success when a later
 * check finds the VM off, and on Success it commits the host's vGPU slot release. It then passes
 * the final status to the base callback.
 */
package com.vmware.daas.cloneprep.action;

import com.vmware.daas.cloneprep.cache.CPVirtualMachine;
import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.CPVcObjectNotFoundException;
import com.vmware.daas.cloneprep.common.CPVcSubsystemException;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.vcsubsystem.IVcSubsystem;
import com.vmware.daas.cloneprep.vcsubsystem.VcTaskStatus;
import com.vmware.daas.cloneprep.workflowengine.Task;
import com.vmware.vdi.logger.Logger;

import java.util.concurrent.TimeUnit;

import org.apache.commons.lang.StringUtils;

/**
 * Action class to power off a clone VM
 */
public class WaitThenPowerOffCloneAction extends VcAction {

  public static class ExecuteParam implements ActionInParam {
    private String vmMoId;

    public ExecuteParam(String _vmMoId) {
      vmMoId = _vmMoId;
    }

    public String getVmMoId() {
      return vmMoId;
    }
  }

  /**
   * Non-static inner class so it can read vmMoid, vm and vgpuProfileID from the enclosing action.
   */
  public class WaitThenPowerOffCloneCallback extends VcCompletionCallback {

    public WaitThenPowerOffCloneCallback(VcAction _action) {
      super(_action);
    }

    @Override
    public void invoke(VcTaskStatus _status, Object _result) {
      try {
        // Only subsystem exceptions with one of the five listed fault kinds are re-checked; other
        // errors and successes pass through unchanged.
        if(_result instanceof CPVcSubsystemException) {
          CPVcSubsystemException ex = (CPVcSubsystemException) _result;
          // Handle some explicit exceptions by re-checking the power state
          if(ex.isInvalidState() || ex.isTaskInProgressFault() ||
            ex.isSystemErrorFault() || ex.isVmConfigFault() ||
            ex.isInvalidArgumentFault()) {
            logger.info("PowerOff failed for vm: " + vmMoid + " with error " +
              ex.getVcFault().getClass().getName() + ": " + ex.getMessage() +
             " Will re-query vm power state.");
            // Treat the power-off as successful if the VM ends up powered off
            int retry = 0;
            // Up to 30 rechecks 2 seconds apart, about 60 seconds, stopping as soon as the VM
            // reports powered off.
            while (!mVcSubsystem.isVmPoweredOff(vmMoid) && retry < 30) {
              try {
                Thread.currentThread();
                // Sleep for 2 seconds before retrying
                Thread.sleep(2000);
              } catch (InterruptedException ex1) {
                logger.warn("Thread interrupted.");
                Thread.currentThread().interrupt();
              }
              retry++;
            }

            // If the loop exits with retry below 30, the VM was seen off. At 30, one last check
            // decides, so a VM that turns off right then still counts as success.
            if (retry >= 30 && !mVcSubsystem.isVmPoweredOff(vmMoid)) {
              logger.error(vmMoid + " still not in power-off state after " +
                retry*2 + " seconds. Giving Up.");
            } else {
              logger.info("VM: " + vmMoid + " Finally PowerOff after " +
                retry*2 + " seconds");
              // Rewriting the parameters changes what handleVgpuPoweroffCallback and super.invoke
              // receive, so the caller sees Success with no error.
              _status = VcTaskStatus.Success;
              _result = null; // overwrite result
            }
          }
        }
        // Release host vGpu count on PowerOff completion of VM.
        handleVgpuPoweroffCallback(_status);
      } catch (Exception ex) {
        // Any exception from the recheck or the vGPU commit is logged and swallowed here.
        logger.warn("Exception encountered during callback handling", ex);
      } finally {
        // Runs on every path, so the base completion always receives the status, rewritten or not.
        super.invoke(_status, _result);
      }
    }

    // Commits the vGPU slot release on the host once the power-off succeeded.
    private void handleVgpuPoweroffCallback(VcTaskStatus _status) {

      // Every Success commits the release. That includes the direct Success from execute when the
      // VM shut down by itself and the delete-workflow not-found case. A blank profile means there
      // is no vGPU slot to release.
      if (_status == VcTaskStatus.Success &&
        StringUtils.isNotBlank(vgpuProfileID)) {
        mVcSubsystem.commitVGpuSlotsForPowerOff(vm.getHost(),
          vmMoid, vgpuProfileID);
      }
    }
  }

  private static final Logger logger = Logger
      .getLogger(WaitThenPowerOffCloneAction.class);

  private String vmMoid;

  private CPVirtualMachine vm;

  private String vgpuProfileID;

  /**
   * When true, a not-found error in execute is reported as success.
   */
  private boolean isDelete;

  public WaitThenPowerOffCloneAction(Task _parentTask, IVcSubsystem _vcSubsystem,
    String _rPMoid) {
    this(_parentTask, _vcSubsystem, _rPMoid, false);
  }

  public WaitThenPowerOffCloneAction(Task _parentTask, IVcSubsystem _vcSubsystem,
    String _rPMoid, boolean _isDelete) {

    super(_parentTask, _vcSubsystem, _rPMoid);
    isDelete = _isDelete;
    // Replaces the inherited callback, so each invoke in execute and the callback handed to
    // powerOff go through the recheck and vGPU logic.
    vcCallback = new WaitThenPowerOffCloneCallback(this);
    mSharesNum = 200;
    if (logger.isDebugEnabled()) {
      logger.debug(
        new StringBuilder()
            .append("Creating a new WaitThenPowerOffClone for Task ")
            .append(_parentTask).toString());
    }
  }

  @Override
  public void execute(ActionInParam _actionParams) throws CPException {
    if (logger.isDebugEnabled()) {
      logger.debug("Executing action " + this);
    }

    Assert.notNull(_actionParams, "Null input parameter passed.");
    Assert.that(_actionParams instanceof ExecuteParam,
        "ActionInParam is of the wrong type: "
            + _actionParams.getClass().getName());

    ExecuteParam param = (ExecuteParam) _actionParams;

    vmMoid = param.getVmMoId();
    Assert.notNull(vmMoid, "Null vm moid passed.");
    vm = mVcSubsystem.getVirtualMachineByMoid(vmMoid);
    Assert.notNull(vm, "VM not found: " + vmMoid);

    // Save the vGPU profile now for use in the power-off callback.
    vgpuProfileID = vm.getVgpuProfileId();

    // 60 polls at 2 seconds each give the clone about 120 seconds to shut down before a forced
    // power-off.
    int retryMax = 60;

    // wait on the task to progress to completion
    try {
      int i=0;
      boolean doPowerOff = false;
      while (!mVcSubsystem.isVmPoweredOff(vmMoid)) {
        // TODO: Make the PollingRate Configurable.
        if (i++ < retryMax) {
          try {
            TimeUnit.MILLISECONDS.sleep(2000);
          } catch (InterruptedException e) {
            logger.warn("Thread interrupted while waiting for clone to powered off");
            // re-interrupt myself
            Thread.currentThread().interrupt();
          }
        } else {
          logger.warn("After waiting for " + (retryMax*2) +
            " seconds clone: " + vmMoid +
            " is still not powered off. Perform hard power off!");
          doPowerOff = true;
          break;
        }
      }

      if (doPowerOff) {
        if (logger.isDebugEnabled()) {
          logger.debug("About to power off VM:" + vmMoid);
        }
        // vcCallback reports the completion of the forced power-off, so execute does not invoke it
        // itself on this path.
        mVcSubsystem.powerOff(vmMoid, vcCallback);
      } else {
        vcCallback.invoke(VcTaskStatus.Success, null);
      }

    } catch (CPException ex) {
      // A VM that vanished during a delete workflow has reached the wanted end state, so this
      // reports Success rather than Error.
      if(ex instanceof CPVcObjectNotFoundException && isDelete) {
        String msg = String.format("Getting ObjectNotFound exception while ShutdownVmAction, "
            + "for vm: " + vmMoid + " but since this is delete workflow treat it as success.");
        logger.info(msg);
        vcCallback.invoke(VcTaskStatus.Success, null);
      } else {
        logger.error(
          new StringBuilder().append("Hit an error in waiting for clone to shut down")
          .toString(), ex);
        vcCallback.invoke(VcTaskStatus.Error, ex);
      }
    }
  }

}
