/*
 * Waits for one VM to reach the powered-off state within a timeout given by the caller, then
 * reports the result through a callback. execute stores the VM id and name, reports Success
 * immediately if the connection already sees the VM as powered off, and otherwise asks the
 * connection to wait and call the callback. The callback keeps the incoming status, replaces the
 * result with a CPException on timeout, and logs other failures before passing everything on to
 * the base callback.
 */
package com.vmware.daas.cloneprep.action;

import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.CPLogger;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.vcsubsystem.IVcConnection;
import com.vmware.daas.cloneprep.vcsubsystem.VcConstants;
import com.vmware.daas.cloneprep.vcsubsystem.VcTaskStatus;
import com.vmware.daas.cloneprep.workflowengine.Task;

/**
 * This action will wait for VM to be powered off completely.
 */
public class WaitForPowerOffVmAction extends VcAction {
	private static final CPLogger logger = new CPLogger(WaitForPowerOffVmAction.class);

	/**
	 * Set in execute, not the constructor, and read by the callback, so execute must run before
	 * any completion is reported.
	 */
	protected String vmMoId;
	protected String vmName;
	protected final VcConstants.VM_TYPE vmType;
	protected final Task parentTask;
	protected final int powerOffTimeout;

	/**
	 * Input for execute: the VM's managed object id and a name used only in messages.
	 */
	public static class ExecuteParam implements ActionInParam {
		private String vmMoId;
		private String vmName;

		public ExecuteParam(String vmMoId, String vmName) {
			this.vmMoId = vmMoId;
			this.vmName = vmName;
		}

		public String getVmMoId() { return vmMoId; }
		public String getVmName() { return vmName; }
	}

	/**
	 * Unlike the other wait actions, this passes the original status through, so a timeout reaches
	 * the base callback as TimedOut rather than Error.
	 */
	public class WaitForPowerOffVmCallback
		extends VcCompletionCallback {

		public WaitForPowerOffVmCallback(VcAction action) {
			super(action);
		}

		@Override
		public void invoke(VcTaskStatus status, Object result) {
			if (status == VcTaskStatus.Success) {
				logger.debug("{} {} shut down successfully.", vmType.name(), vmMoId);
			} else if (status == VcTaskStatus.TimedOut) {
				result = new CPException("After waiting for " + powerOffTimeout + " " +
							 "seconds " + vmType.name() + " " + vmMoId + " " +
							 vmName + " is still not powered off. " +
							 "Giving up!");
			} else {
				// The result is logged only at debug level, while the error line itself names just
				// the VM.
				logger.error("Hit an error in waiting for {} {} {} to power off.",
								 vmType.name(), vmMoId, vmName);
				logger.debug("Hit an error in waiting for {} {} {} {} to power off.",
								 vmType.name(), vmMoId, vmName, result);
			}
			super.invoke(status, result);
		}
	}

	/**
	 * The timeout is in seconds and the share count is stored as given, both chosen by the caller.
	 */
	public WaitForPowerOffVmAction(Task parentTask,  IVcConnection vcConnection,
								   String Moid, VcConstants.VM_TYPE vmType,
								   int powerOffTimeoutInSec, int actionShares) {

		// The base constructor receives parentTask before the null check below runs.
		super(parentTask, vcConnection, Moid);

		this.parentTask = parentTask;
		Assert.notNull(parentTask, "parentTask is null.");

		this.vmType = vmType;
		this.mSharesNum = actionShares;
		this.powerOffTimeout = powerOffTimeoutInSec;

		// Replaces the callback set up by the base class so completions go through the handler
		// above.
		vcCallback = new WaitForPowerOffVmCallback(this);

		logger.debug("Creating a new WaitForPowerOffVmAction for Task {}", parentTask);
	}

	@Override
	public void execute(ActionInParam actionParams) throws CPException {
		Assert.notNull(actionParams, "Null input parameter passed.");
		Assert.that(actionParams instanceof ExecuteParam,
				"ActionInParam is of the wrong type: " + actionParams.getClass().getName());

		ExecuteParam param = (ExecuteParam)actionParams;

		vmMoId = param.getVmMoId();
		vmName = param.getVmName();
		Assert.notNull(vmMoId, "vm moid is null");

		logger.debug("Executing WaitForPowerOffVmAction for {} {}", vmType.name(), vmMoId);

		try {
			// The power-off state is checked first so an already stopped VM completes at once
			// without starting a wait.
			if(!vcConnection.isVmPoweredOff(vmMoId)) {
				vcConnection.waitForPowerOff(vmMoId, vcCallback, this.powerOffTimeout);
			} else {
				vcCallback.invoke (VcTaskStatus.Success, null);
			}
		} catch (CPException e) {
			// Errors from the state check or from starting the wait are reported as Error through
			// the callback instead of being thrown.
			vcCallback.invoke(VcTaskStatus.Error, e);
		}
	}
}
