package com.vmware.daas.cloneprep.action;

import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.CPVcException;
import com.vmware.daas.cloneprep.common.CPVcSubsystemException;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.common.util.TimeSpan;
import com.vmware.daas.cloneprep.config.ConfigManager;
import com.vmware.daas.cloneprep.config.NamedConfigKey;
import com.vmware.daas.cloneprep.vcsubsystem.IVcSubsystem;
import com.vmware.daas.cloneprep.vcsubsystem.MoType;
import com.vmware.daas.cloneprep.vcsubsystem.VcConstants;
import com.vmware.daas.cloneprep.vcsubsystem.VcTaskStatus;
import com.vmware.daas.cloneprep.workflowengine.Task;
import com.vmware.vdi.logger.Logger;

import java.util.concurrent.TimeUnit;

/**
 * Action to wait for the replica VM to finish customization and shut down.
 */
public class WaitForReplicaVmAction extends VcAction {

  private static final Logger logger = Logger.getLogger(WaitForReplicaVmAction.class);
  // Customizing timeout
  private final int custTimeout;
  // powering down timeout
  private final int powerOffTimeout;

  /**
   * Property path into the replica VM's extraConfig for its customization state key.
   */
  private final String custStatePropName = "config.extraConfig"
         + "[\"" + VcConstants.ExtraConfigKey.GUESTINFO_REPLICA_CUSTOMIZE_STATE + "\"]"
         + ".value";

  /**
   * Inner class containing the input parameters to the action.
   */
  public static class ExecuteParam implements ActionInParam {

    private String vmMoId;

    /**
     * Constructor that takes the MOID of the replica VM.
     *
     * @param _vmMoId MOID of replica VM.
     */
    public ExecuteParam(String _vmMoId) {
      vmMoId = _vmMoId;
    }

    /**
     * Return replica VM MoId
     * @return replica VM MoId
     */
    public String getVmMoId() {

      return vmMoId;
    }
  }

  /**
   * WaitForReplicaVmAction constructor
   * @param _parentTask - parent task
   * @param _vcSubsystem - IVcSubsystem interface object
   * @param _rpMoid - resource pool id
   */
  public WaitForReplicaVmAction(Task _parentTask,
    IVcSubsystem _vcSubsystem, String _rpMoid) {

    super(_parentTask, _vcSubsystem, _rpMoid);
    TimeSpan tsCust = (TimeSpan) ConfigManager.getProperty(
      NamedConfigKey.REPLICA_VM_CUSTOMIZATION_TIMEOUT);
    // Both timeouts are in whole seconds and are measured by wall clock, so time spent in vCenter
    // queries counts against them.
    custTimeout = tsCust.getSeconds();

    TimeSpan tsPowerOff = (TimeSpan) ConfigManager.getProperty(
      NamedConfigKey.REPLICA_VM_POWER_OFF_TIMEOUT);
    powerOffTimeout = tsPowerOff.getSeconds();
    mSharesNum = 500;
    if (logger.isDebugEnabled()) {
      logger.debug(
        new StringBuilder().append("Creating a new WaitForReplicaVmAction for Task ")
          .append(_parentTask).toString());
    }
  }

  /**
   *
   * Execute the action
   *
   * @param _actionParams -- Holds reference to ExecuteParams class. Mainly
   *          required to pass MOID of the replica VM.
   */
  @Override
  public void execute(ActionInParam _actionParams) throws CPException {
    if (logger.isDebugEnabled()) {
      logger.debug("Executing action " + this);
    }
    Assert.notNull(_actionParams, "Null input parameter passed.");
    Assert.that(_actionParams instanceof ExecuteParam,
      "ActionInParam is of the wrong type: " +
        _actionParams.getClass().getName());

    ExecuteParam param = (ExecuteParam) _actionParams;
    String vmMoId = param.getVmMoId();
    Assert.notNull(vmMoId, "Replica VM MOID is null");
    // wait on the task to progress to completion
    try {
      // Wait for customization complete
      String custState = null;
      long custBeginTime = System.currentTimeMillis();
      // The assignment keeps the last state for logging and for the error check below. Null, or
      // any state other than success or error, keeps the loop polling.
      while (!VcConstants.GUEST_CUSTOMIZATION_STATE.success
          .name().equals(custState = getReplicaCustomizationState(vmMoId))) {
        // TODO: Make the PollingRate Configurable.
        if (logger.isDebugEnabled()) {
          logger.debug("Replica VM: " + vmMoId +
            " customization state returns: " + custState);
        }
        // An error state fails at once instead of waiting out the timeout.
        if (VcConstants.GUEST_CUSTOMIZATION_STATE.error
            .name().equals(custState)) {
          String errMssg = "Replica VM: " + vmMoId + " customization " +
            "appears to not have succeeded. State = " + custState;
          logger.error(errMssg);
          throw new CPException(errMssg);
        }
        long currTime = System.currentTimeMillis();
        // toSeconds truncates. With custTimeout 600 the wait fails only once at least 601 s have
        // passed, and with 5 s polls the actual give-up can come a few seconds later.
        if (TimeUnit.MILLISECONDS.toSeconds(currTime - custBeginTime) > custTimeout) {
          throw new CPException(
            "After waiting for " +
            custTimeout + " seconds Replica VM: " + param.getVmMoId() +
            " still has not finished customization. Giving up!");
        }

        try {
          // Re-setting the interrupt flag makes later sleeps return at once, so polling continues
          // without pause until the deadline.
          TimeUnit.SECONDS.sleep(5);
        } catch (InterruptedException e) {
          logger.warn("Thread interrupted while waiting for replica " +
            "VM to complete customization.");
          // re-interrupt myself
          Thread.currentThread().interrupt();
        }
      } // end while

      // Now wait for power-off
      if (logger.isDebugEnabled()) {
        logger.debug("Replica VM: " + vmMoId + " completed customization successfully." +
          " Checking that Replica VM is powered off.");
      }
      // The power-off timer starts only after customization succeeds, so the two budgets add up.
      // The whole wait can last roughly custTimeout plus powerOffTimeout.
      long powerOffBeginTime = System.currentTimeMillis();
      // This action only waits for the guest to shut itself down. It never issues a power-off.
      while(!mVcSubsystem.isVmPoweredOff(vmMoId)) {
        long currTime = System.currentTimeMillis();
        if (TimeUnit.MILLISECONDS.toSeconds(currTime - powerOffBeginTime) > powerOffTimeout) {
          throw new CPException("After waiting for " +
            powerOffTimeout + " seconds replica VM: " + vmMoId +
            " is still not powered off. Giving up!");
        }

        try {
          TimeUnit.SECONDS.sleep(1);
        } catch (InterruptedException e) {
          logger.warn("Thread interrupted while waiting for internal " +
            "template to powered off");
          // re-interrupt myself
          Thread.currentThread().interrupt();
        }
      } // end while
      if (logger.isDebugEnabled()) {
        logger.debug("Replica VM: " + vmMoId + " shut down successfully.");
      }
      vcCallback.invoke(VcTaskStatus.Success, null);
    } catch (CPException ex) {
      // Failed queries, the error state and both timeouts all end here and are reported as Error
      // through the callback.
      logger.error(
        new StringBuilder().append("Hit an error in waiting for Replica VM")
        .toString(), ex);

      vcCallback.invoke(VcTaskStatus.Error, ex);
    }
  }

  /*
   * Return VM extra config property indicating customization state.
   */
  private String getReplicaCustomizationState(String vmMoId)
    throws CPVcSubsystemException, CPVcException {

    return mVcSubsystem.getSingleProperty(
      vmMoId, MoType.VIRTUAL_MACHINE, custStatePropName, String.class);
  }
}
