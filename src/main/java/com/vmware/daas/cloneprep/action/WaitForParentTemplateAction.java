/*
 * Polls vCenter once a second until the parent VM counts as quiesced, which isParentQuiesced
 * defines as the VM being a template. It then reads the parent's guest customization state from
 * its extra config and requires it to equal the success state name. The constructor takes the
 * polling limit in seconds from the PARENT_TEMPLATE_QUIESCING_TIMEOUT setting. Outcomes go through
 * the inherited vcCallback: Success once both checks pass, or Error with the CPException when the
 * wait times out, is interrupted or finds any other state.
 */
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
 * Action to wait for the parent VM to become a template and finish customization.
 *
 */
public class WaitForParentTemplateAction extends VcAction {

  private static final Logger logger = Logger.getLogger(WaitForParentTemplateAction.class);
  private final int timeout;
  /**
   * Property path that selects the value of the parent-customize-state key inside
   * config.extraConfig; getSingleProperty receives it as one property name.
   */
  private final String custStatePropName = "config.extraConfig"
         + "[\"" + VcConstants.ExtraConfigKey.GUESTINFO_PARENT_CUSTOMIZE_STATE + "\"]"
         + ".value";
  public static class ExecuteParam implements ActionInParam {
    private String mVmMoId;

    public ExecuteParam(String _vmMoId) {
      mVmMoId = _vmMoId;
    }

    public String getVmMoId() {
      return mVmMoId;
    }
  }

  public WaitForParentTemplateAction(
    Task _parentTask, IVcSubsystem _vcSubsystem, String _rpMoid) {
    super(_parentTask, _vcSubsystem, _rpMoid);
    TimeSpan ts = (TimeSpan) ConfigManager.getProperty(
      NamedConfigKey.PARENT_TEMPLATE_QUIESCING_TIMEOUT);
    // Whole seconds, which execute compares against its one-second poll counter, so this is a
    // rough wait limit rather than an exact deadline.
    timeout = ts.getSeconds();
    if (logger.isDebugEnabled()) {
      logger.debug(
        new StringBuilder()
        .append("Creating a new WaitForParentTemplateAction for Task ")
        .append(_parentTask)
        .toString());
    }
    mSharesNum = 100;
  }

  /**
   * Execute the action
   *
   * @param _actionParams - holds the vm mo id
   * @throws CPException
   */
  @Override
  public void execute(ActionInParam _actionParams) throws CPException {
    Assert.notNull(_actionParams, "Null parameters.");
    Assert.that(
      _actionParams instanceof ExecuteParam,
      "ActionInParam is of the wrong type: " + _actionParams.getClass().getName());
    ExecuteParam param = (ExecuteParam) _actionParams;
    String vmMoId = param.getVmMoId();
    Assert.notNull(vmMoId, "Null Vm MoId in ActionInParam");

    if (logger.isDebugEnabled()) {
      logger.debug("Executing action " + this);
    }
    try {
      // Counts failed polls, and the test runs before the increment. With timeout 3, the failing
      // polls at i = 0..3 each sleep and the fifth failing poll throws, giving about timeout + 1
      // seconds of sleep.
      int i = 0;
      while (!isParentQuiesced(vmMoId)) {
        // TODO: Make the PollingRate Configurable.
        if (i++ > timeout) {
          //Parent not quiesced yet fail this task.
          throw new CPException(
            "After waiting for " + timeout +
              " seconds parent VM: " + vmMoId +
              " is still not in quiesced state. Giving up!");
        }
        try {
          TimeUnit.SECONDS.sleep(1);
        } catch (InterruptedException e) {
          logger.warn("Thread interrupted while waiting for parent vm to quiesced.");
          // re-interrupt myself
          Thread.currentThread().interrupt();
          throw new CPException("Interrupted while waiting for parent VM: " + vmMoId
            + " to reach quiesced state.");
        }
      }

      // Read only after quiescing is done; null or any value other than success, including a state
      // that is still in progress, fails the action.
      String custState = getParentCustomizationState(vmMoId);
      if (!VcConstants.GUEST_CUSTOMIZATION_STATE.success.name().equals(custState)) {
        logger.error("Parent VM customization was not completed in time or failed: state = " + custState);
        throw new CPException("Parent VM customization was not completed in time or failed: state = " + custState);
      }
      if (logger.isDebugEnabled()) {
        logger.debug("Parent VM: " + vmMoId + " completed customization successfully.");
      }
      vcCallback.invoke(VcTaskStatus.Success, null);

    } catch (CPException e) {
      // Failures go to vcCallback instead of being rethrown, so execute returns normally on
      // timeout, interrupt or a bad state.
      logger.error(
        new StringBuilder()
        .append("Hit an error in waiting for parent template")
        .toString(), e);

      vcCallback.invoke(VcTaskStatus.Error, e);
    }
  }

  /*
   * Return guest extra config property indicating customization state.
   */
  private String getParentCustomizationState(String vmMoId) 
    throws CPVcSubsystemException, CPVcException {
     
    return mVcSubsystem.getSingleProperty(
      vmMoId, MoType.VIRTUAL_MACHINE, custStatePropName, String.class);
  }

  /**
   * Return true if the VM is "quiesced".
   * @param _parentVmMoid MoId of the VM we want to get the status for.
   * @throws CPException
   */
  protected boolean isParentQuiesced(String _parentVmMoid) throws CPException {

    // Quiesced here means only that vCenter reports the VM as a template; the method is protected,
    // so a subclass can substitute another test.
    return mVcSubsystem.isParentVmTemplate(_parentVmMoid);
  }

}
