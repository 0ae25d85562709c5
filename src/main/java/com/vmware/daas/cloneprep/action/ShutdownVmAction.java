/*
 * Requests a guest OS shutdown for a VM and reports the step as Success even when no shutdown
 * could be requested. If the VM is already powered off, it does nothing. Otherwise execute polls
 * the VMware Tools running status every two seconds, up to sixty times, and calls shutdownGuest as
 * soon as Tools report running. CPExceptions are logged and still reported as Success through
 * vcCallback; isDelete only changes how an object-not-found error is logged.
 */
package com.vmware.daas.cloneprep.action;

import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.CPVcObjectNotFoundException;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.vcsubsystem.IVcSubsystem;
import com.vmware.daas.cloneprep.vcsubsystem.MoType;
import com.vmware.daas.cloneprep.vcsubsystem.VcTaskStatus;
import com.vmware.daas.cloneprep.workflowengine.Task;
import com.vmware.vdi.logger.Logger;

import org.apache.commons.lang.StringUtils;

public class ShutdownVmAction extends VcAction {
	/**
	 * Holds a non-empty VM moid, checked at construction.
	 */
	public static class ExecuteParam implements ActionInParam {
		private final String moid;

		public ExecuteParam(String vmMoId) {
			Assert.that(StringUtils.isNotEmpty(vmMoId), "vmMoId should not be null!");
			this.moid = vmMoId;
		}

		public String getVmMoId() {
			return moid;
		}
	}

	private static final Logger logger = Logger.getLogger(ShutdownVmAction.class);
	private String vmMoid;
	private boolean isDelete;

	public ShutdownVmAction(Task parentTask, IVcSubsystem vcSubsystem, String rpMoid) {
		this(parentTask, vcSubsystem, rpMoid, false);
	}

	/**
	 * @see ShutdownVmAction#ShutdownVmAction(Task, IVcSubsystem, String)
	 * @param isDelete
	 *            true if it is delete flow
	 */
	public ShutdownVmAction(Task parentTask, IVcSubsystem vcSubsystem, String rpMoid, boolean isDelete) {
		super(parentTask, vcSubsystem, rpMoid);
		this.isDelete = isDelete;
		this.mSharesNum = 200;

		if (logger.isDebugEnabled())
			logger.debug("Creating a new ShutdownVmAction for Task " + parentTask);
	}

	@Override
	public void execute(ActionInParam actionParams) throws CPException {
		Assert.notNull(actionParams, "Null parameter passed.");
		Assert.that(actionParams instanceof ExecuteParam,
				"actionParams is of the wrong type: " + actionParams.getClass().getName());
		ExecuteParam param = (ExecuteParam) actionParams;
		Assert.that(StringUtils.isNotEmpty(param.getVmMoId()), "Set VM Id before calling this method.");
		vmMoid = param.getVmMoId();

		try {
			if (!mVcSubsystem.isVmPoweredOff(vmMoid)) {
				if (logger.isDebugEnabled())
					logger.debug("About to shut down VM:" + vmMoid);
				// Retry the Shutdown 60 times (2 mins) if vmware-tools is not
				// running
				String toolsRunningStatus = null;
				int count = 0;
				// Sixty tries with a 2000 ms sleep between them give a wait of about 120 seconds
				// before giving up.
				int maxRetry = 60;
				while (count < maxRetry) {
					toolsRunningStatus = mVcSubsystem.getSingleProperty(vmMoid, MoType.VIRTUAL_MACHINE,
							"guest.toolsRunningStatus", String.class);
					// Shutdown is requested only while Tools are running; a null or any other
					// status leads to another sleep and retry.
					if (StringUtils.equals("guestToolsRunning", toolsRunningStatus)) {
						mVcSubsystem.shutdownGuest(vmMoid);
						break;
					}
					try {
						Thread.sleep(2000);
					} catch (InterruptedException ie) {
						logger.warn("Thread interrupted while sleep.", ie);
						// Restoring the interrupt flag makes each later sleep throw at once, so
						// the remaining tries then run without waiting.
						Thread.currentThread().interrupt();
					}
					count++;
				}
				// count reaches maxRetry only when no try broke out of the loop; a shutdown issued
				// on the sixtieth try leaves count at 59, so no warning is logged.
				if (count >= maxRetry) {
					logger.warn("ShutdownVMAction failed for " + vmMoid
							+ " as Vmware tools is not running" + " after mutliple retries.");
				}
			} else {
				if (logger.isDebugEnabled())
					logger.debug("Will not shut down VM:" + vmMoid + " as it is already on powered off state.");
			}
			this.vcCallback.invoke(VcTaskStatus.Success, null);
		} catch (CPException e) {
			// During a delete flow an object-not-found error is logged at info level; every other
			// CPException is logged as a warning, and both branches report Success.
			if (e instanceof CPVcObjectNotFoundException && isDelete) {
				// treat this as success
				// do not throw any exception to caller
				String msg = String.format(
						"Getting ObjectNotFound exception while ShutdownVmAction, " + "for vm: " + this.vmMoid
								+ " but since this is delete workflow treat it as success.");
				ShutdownVmAction.logger.info(msg);
				this.vcCallback.invoke(VcTaskStatus.Success, null);
			} else {
				// Log and ignore exceptions
				String msg = String.format("Error: fail to execute ShutdownVmAction, " + "for vm: " + this.vmMoid);
				ShutdownVmAction.logger.warn(msg, e);
				this.vcCallback.invoke(VcTaskStatus.Success, null);
			}
		}
	}
}
