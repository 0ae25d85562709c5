/*
 * Waits for a replica VM to finish its post-power-on work and power off, by running the base
 * class's wait logic with the replica customization-state property and a caller-chosen end state.
 * Timeouts for customization and power-off come from configuration in seconds. A custom callback
 * forwards success unchanged, turns a timeout into a CPException naming the power-off limit, and
 * reports every non-success outcome as Error without querying the guest agent.
 */
package com.vmware.daas.cloneprep.action;

import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.CPLogger;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.common.util.TimeSpan;
import com.vmware.daas.cloneprep.config.ConfigManager;
import com.vmware.daas.cloneprep.config.NamedConfigKey;
import com.vmware.daas.cloneprep.vcsubsystem.IVcConnection;
import com.vmware.daas.cloneprep.vcsubsystem.VcConstants;
import com.vmware.daas.cloneprep.vcsubsystem.VcTaskStatus;
import com.vmware.daas.cloneprep.workflowengine.Task;

public class WaitForReplicaVmAction extends WaitForInternalVmAction {

	private static final CPLogger logger = new CPLogger(WaitForReplicaVmAction.class);
	/**
	 * Property path into the replica's extraConfig holding its customization state, handed to the
	 * base constructor.
	 */
	private final static String replicaCustStatePropName =
			"config.extraConfig[\""
					+ VcConstants.ExtraConfigKey.GUESTINFO_REPLICA_CUSTOMIZE_STATE
					+ "\"].value";

	/**
	 * Customization state the replica must reach, fixed per instance by the constructor and passed
	 * to the base wait in execute.
	 */
	protected VcConstants.GUEST_CUSTOMIZATION_STATE custEndState;

	/**
	 * Installed as vcCallback, so both the wait outcome and CPExceptions caught in execute are
	 * handled here.
	 */
	public class WaitForReplicaVmCallback
		extends VcCompletionCallback {

		public WaitForReplicaVmCallback(VcAction action) {
			super(action);
		}

		/**
		 * Invoked when waiting for the replica to power off completes,
		 * successfully, in error or by timing out.
		 */
		@Override
		public void invoke(VcTaskStatus status, Object result) {
			if (status == VcTaskStatus.Success) {
				logger.debug("Replica " + vmMoId + " shut down successfully.");
				super.invoke(VcTaskStatus.Success, null);
				return;
			} else if (status == VcTaskStatus.TimedOut) {
				// Only a timeout replaces the result; for other error statuses the incoming result
				// is passed on as is.
				result = new CPException("After waiting for " + powerOffTimeout + " " +
							 "seconds replica " + vmMoId + " [" + vmName + "] is still not powered off. " +
							 "Giving up!");
			}
			logger.error ("Hit an error in waiting for replica vm", result);
			super.invoke(VcTaskStatus.Error, result);
		}
	}

	public WaitForReplicaVmAction(Task parentTask,  IVcConnection vcConnection,
								  String rpMoid, VcConstants.GUEST_CUSTOMIZATION_STATE custEndState) {

		super(parentTask, vcConnection, rpMoid, replicaCustStatePropName, VcConstants.VM_TYPE.Replica);

		this.custEndState = custEndState;

        TimeSpan tsCust =
            (TimeSpan)ConfigManager.getProperty(NamedConfigKey.REPLICA_VM_CUSTOMIZATION_TIMEOUT);
        this.custTimeout = tsCust.getSeconds();

        TimeSpan tsPowerOff =
            (TimeSpan)ConfigManager.getProperty(NamedConfigKey.REPLICA_VM_POWER_OFF_TIMEOUT);
        this.powerOffTimeout = tsPowerOff.getSeconds();

		this.mSharesNum = 240;

		// Replaces the base class's callback so completion goes through the replica handling
		// above.
		vcCallback = new WaitForReplicaVmCallback(this);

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
		Assert.that(actionParams instanceof WaitForInternalVmAction.ExecuteParam,
				"ActionInParam is of the wrong type: " + actionParams.getClass().getName());

		WaitForInternalVmAction.ExecuteParam param =
			 (WaitForInternalVmAction.ExecuteParam)actionParams;

		// Set before waiting because the callback uses them in its messages.
		vmMoId = param.getVmMoId();
		vmName = param.getVmName();
		Assert.notNull(vmMoId, "replica vm moid is null");

		try {
			waitForInternalVmPostPowerOnOperations(custEndState);
		} catch (CPException e) {
			// Failures are reported through the callback as Error rather than thrown.
			vcCallback.invoke(VcTaskStatus.Error, e);
		}
	}
}
