package com.vmware.daas.cloneprep.action;

import com.vmware.daas.cloneprep.cache.CPVirtualMachine;
import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.CPInvalidCloneUuidException;
import com.vmware.daas.cloneprep.common.CPVcException;
import com.vmware.daas.cloneprep.common.CPVcSubsystemException;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.vcsubsystem.IVcSubsystem;
import com.vmware.daas.cloneprep.vcsubsystem.MoType;
import com.vmware.daas.cloneprep.vcsubsystem.VcTaskStatus;
import com.vmware.daas.cloneprep.workflowengine.Task;
import com.vmware.vdi.logger.Logger;
import com.vmware.vim25hic.VirtualMachineConfigSpec;

import org.apache.commons.lang.StringUtils;

/**
 * Action to be taken to set the instance uuid of a VM. The {@link ExecuteParam}
 * carries the VM on which setting the uuid is requested. After the reconfig,
 * the callback checks that VC accepted the supplied clone uuid.
 */
public class SetVmUuidAction extends VcAction {
	public static class ExecuteParam implements ActionInParam {
		private final CPVirtualMachine vm;

		public ExecuteParam(CPVirtualMachine vm) {
			Assert.notNull(vm, "NULL vm passed.");
			this.vm = vm;
		}

		public CPVirtualMachine getVirtualMachine() {
			return vm;
		}
	}

	private static final Logger logger = Logger.getLogger(SetVmUuidAction.class);
	private final String cloneUuid;
	private String resultingUuid;
	private String vmMoid;

	public SetVmUuidAction(Task parentTask, IVcSubsystem vcSubsystem, String cloneUuid, String rpMoid) {
		super(parentTask, vcSubsystem, rpMoid);
		Assert.notNull(vcSubsystem, "VC subsystem is null.");
		Assert.that(StringUtils.isNotEmpty(cloneUuid), "Null param: cloneUuid");
		this.cloneUuid = cloneUuid;

		if (logger.isDebugEnabled()) {
			logger.debug("Creating a new SetVmUuidAction for Task " + parentTask);
		}

		// Replaces the inherited callback, so completion is reported only after the instance uuid
		// has been read back from VC.
		vcCallback = new SetInstanceUuidCallback(this);
		this.mSharesNum = 50;
	}

	public String getResultingUuid() {
		return this.resultingUuid;
	}

	@Override
	public void execute(ActionInParam actionParams) throws CPException {
		Assert.notNull(actionParams, "Null input parameter passed.");
		Assert.that(actionParams instanceof ExecuteParam,
				"ActionInParam is of the wrong type: " + actionParams.getClass().getName());
		ExecuteParam inParam = (ExecuteParam) actionParams;

		Assert.notNull(inParam.getVirtualMachine() != null, "NULL VM passed");
		CPVirtualMachine vm = inParam.getVirtualMachine();
		// Kept in a field because the callback reads it after the asynchronous reconfig returns.
		vmMoid = vm.getMoid();

		// Create the reconfig spec
		VirtualMachineConfigSpec reconfigSpec = new VirtualMachineConfigSpec();
		// The spec sets only the instance uuid; no other VM setting is changed.
		reconfigSpec.setInstanceUuid(cloneUuid);

		// Do the async reconfig
		// The check inside the callback will ensure that setting the instance
		// uuid succeeded
		mVcSubsystem.reconfigVm(vmMoid, reconfigSpec, vcCallback);
	}

	public class SetInstanceUuidCallback extends VcCompletionCallback {
		private SetInstanceUuidCallback(VcAction action) {
			super(action);
		}

		@Override
		public void invoke(VcTaskStatus status, Object result) {
			// Becomes true once super.invoke has already been called with an error or the failing
			// status, so the finally block does not report twice.
			boolean skip = false;
			try {
				// Check if the task was successful.
				if (status != VcTaskStatus.Success) {
					skip = true;
					super.invoke(status, result);
					return;
				}

				// Check if the vc has not sliently modified the uuid.
				try {
					// Reads the uuid from VC after the reconfig, because a successful task alone
					// does not show the requested value was kept.
					resultingUuid = mVcSubsystem.getSingleProperty(vmMoid, MoType.VIRTUAL_MACHINE,
							"config.instanceUuid", String.class);
				} catch (CPVcSubsystemException e) {
					logger.error("Failed to validate setting of instance UUID for VM: " + vmMoid, e);
					skip = true;
					super.invoke(VcTaskStatus.Error, e);
					return;
				} catch (CPVcException e) {
					logger.error("Failed to validate setting of instance UUID for VM: " + vmMoid, e);
					skip = true;
					super.invoke(VcTaskStatus.Error, e);
					return;
				}
				// On a match, skip stays false and the finally block reports the original Success.
				// cloneUuid is non-empty, so a null read-back never matches.
				if (StringUtils.equals(resultingUuid, cloneUuid)) {
					return; // Ok
				}

				// The uuid that we set is not same
				String errorMsg = new StringBuilder().append("Client supplied clone uuid: ").append(cloneUuid)
						.append(" for vm: ").append(vmMoid).append(" did not get accepted by VC. ")
						.append(" The clone instance UUID is shown as ").append(resultingUuid).toString();
				logger.error(errorMsg);
				skip = true;
				// The reconfig task succeeded, but the mismatch is reported as an error.
				super.invoke(VcTaskStatus.Error, new CPInvalidCloneUuidException(errorMsg));
				return;
			} catch (Exception e) {
				// An unexpected exception is only logged. If skip is still false, the finally
				// block reports the original status and result.
				logger.warn("Exception encountered during callback handling", e);
			} finally {
				if (!skip) {
					super.invoke(status, result);
				}
			}
		}
	}
}
