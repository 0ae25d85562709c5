/*
 * Waits for an internal template VM to finish its post-power-on work and power off, then reports
 * the outcome through a custom completion callback. It reuses the waiting logic of the base class,
 * passing it the template's customization-state property and a success end state, with timeouts
 * read from configuration. When the wait does not succeed, the callback reads the customization
 * state and, if that is not success, replaces the result with the error description the guest
 * agent wrote into the VM's extraConfig.
 */
package com.vmware.daas.cloneprep.action;

import com.vmware.daas.cloneprep.common.CPAgentCustomizationException;
import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.CPLogger;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.common.util.TimeSpan;
import com.vmware.daas.cloneprep.config.ConfigManager;
import com.vmware.daas.cloneprep.config.NamedConfigKey;
import com.vmware.daas.cloneprep.vcsubsystem.IVcConnection;
import com.vmware.daas.cloneprep.vcsubsystem.MoType;
import com.vmware.daas.cloneprep.vcsubsystem.VcConstants;
import com.vmware.daas.cloneprep.vcsubsystem.VcTaskStatus;
import com.vmware.daas.cloneprep.workflowengine.Task;
import com.vmware.vim25hic.DynamicProperty;
import com.vmware.vim25hic.ObjectContent;

import java.util.HashSet;
import java.util.List;

public class WaitForInternalTemplateAction extends WaitForInternalVmAction {

	private static final CPLogger logger = new CPLogger(WaitForInternalTemplateAction.class);
	/**
	 * Property path into the VM's extraConfig that holds the template customization state, handed
	 * to the base constructor.
	 */
	private final static String custStatePropName =
			"config.extraConfig[\""
					+ VcConstants.ExtraConfigKey.GUESTINFO_IT_CUSTOMIZE_STATE
					+ "\"].value";

	// Property names of the guest info key-value strings
	private final String custPropCat = "config.extraConfig[\""
			+ VcConstants.ExtraConfigKey.GUESTINFO_IT_ERROR_CATEGORY
			+ "\"].value";
	private final String custPropCode = "config.extraConfig[\""
			+ VcConstants.ExtraConfigKey.GUESTINFO_IT_ERROR_CODE
			+ "\"].value";
	private final String custPropDesc = "config.extraConfig[\""
			+ VcConstants.ExtraConfigKey.GUESTINFO_IT_ERROR_DESCRIPTION
			+ "\"].value";

	/**
	 * Completion handler installed as vcCallback, so every outcome of the wait and every
	 * CPException raised in execute ends here.
	 */
	public class WaitForInternalTemplateCallback
		extends VcCompletionCallback {

		public WaitForInternalTemplateCallback(VcAction action) {
			super(action);
		}

		/**
		 * Invoked when waiting for the internal template to power off completes,
		 * successfully, in error or by timing out.
		 */
		@Override
		public void invoke(VcTaskStatus status, Object result) {
			// Success is forwarded at once and returns before the customization lookup, so a clean
			// shutdown never queries the agent's error keys.
			if (status == VcTaskStatus.Success) {
				logger.debug("Internal template "	+ vmMoId + " shut down successfully.");
				super.invoke(VcTaskStatus.Success, null);
				return;
			} else if (status == VcTaskStatus.TimedOut) {
				// A timeout keeps whatever result was given only for other statuses; here it is
				// replaced by a message naming the power-off timeout in seconds.
				result = new CPException("After waiting for " + powerOffTimeout + " " +
							 "seconds internal template " + vmMoId + " [" + vmName + "] is still not powered off. " +
							 "Giving up!");
			}
			// If customization did not succeed, replace the result with the agent's reported error
			try {
				// Any state other than the success name, including null, leads to the agent status
				// lookup.
				if (!VcConstants.GUEST_CUSTOMIZATION_STATE.success.name().equals
					(getCustomizationState())) {
					String agentStatus = getAgentStatus(vmMoId);
					// getAgentStatus returns null only when its query throws, in which case the
					// earlier result is kept.
					if (agentStatus != null) {
						result = new CPAgentCustomizationException("Internal template " +
												vmMoId + " [" + vmName + "] customization failed. " +
												agentStatus);
					}
				}
			} catch (CPException e) {
				// The return does not skip the finally block, so the parent callback is still
				// invoked with Error.
				logger.error ("Error occurred querying agent customization status", e);
				return;
			} finally {
				// Runs for every status other than Success, whether the customization check
				// passed, failed or threw, so the action always ends with an Error report on this
				// path.
				logger.error ("Hit an error in waiting for internal template", result);
				super.invoke(VcTaskStatus.Error, result);
			}
		}
	}

	public WaitForInternalTemplateAction(Task parentTask,  IVcConnection vcConnection, String rpMoid) {
		super(parentTask, vcConnection, rpMoid,
			  WaitForInternalTemplateAction.custStatePropName, VcConstants.VM_TYPE.InternalTemplate);

                // Both timeouts are configured as TimeSpan values and stored in whole seconds in
                // inherited fields.
                TimeSpan tsCust =
                    (TimeSpan)ConfigManager.getProperty(NamedConfigKey.INTERNAL_TEMPLATE_CUSTOMIZATION_TIMEOUT);
                this.custTimeout = tsCust.getSeconds();

                TimeSpan tsPowerOff =
                    (TimeSpan)ConfigManager.getProperty(NamedConfigKey.INTERNAL_TEMPLATE_POWER_OFF_TIMEOUT);
                this.powerOffTimeout = tsPowerOff.getSeconds();

		this.mSharesNum = 260;

		// Replaces the callback set up by the base class so completion goes through the
		// template-specific handling above.
		vcCallback = new WaitForInternalTemplateCallback(this);

		if (logger.isDebugEnabled()) {
			logger.debug("Creating a new WaitForInternalTemplateAction for Task " + parentTask);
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

		// These fields must be set before waiting starts because the callback reads them for its
		// messages and agent query.
		vmMoId = param.getVmMoId();
		vmName = param.getVmName();
		Assert.notNull(vmMoId, "internal template moid is null");

		try {
			// The template is expected to reach the success customization state.
			waitForInternalVmPostPowerOnOperations(
				VcConstants.GUEST_CUSTOMIZATION_STATE.success);

		} catch (CPException e) {
			// Failures are reported through the callback rather than thrown to the caller.
			vcCallback.invoke(VcTaskStatus.Error, e);
		}
	}

	/**
	 * Reads the agent's error category, code and description for one VM in a single property query
	 * and returns the description text.
	 */
	private String getAgentStatus(String vmMoId) {
		String agentStatus = null;
		String properties[] = null;
                // Empty defaults remain if the VM lacks a property, so the log line and the return
                // value are never null on the normal path.
                String strCat = new String();
                String strCode = new String();
                String strDesc = new String();

		HashSet<String> moids = new HashSet<String>();
		try {
			moids.add(vmMoId);

			properties = new String[] {custPropCat, custPropCode, custPropDesc};

			// The set holds only this VM's id, and all three extraConfig paths are requested at
			// once.
			ObjectContent[] objs = vcConnection.getObjectContents
				(moids, MoType.VIRTUAL_MACHINE, properties);

			// objs.length should be 1, as we queried for a specific VM
			for (ObjectContent obj : objs) {
				List<DynamicProperty> props = obj.getPropSet();

				if (!props.isEmpty()) {
					for (DynamicProperty prop : props) {
						// Properties are matched by their full path name, since the returned set
						// need not follow the requested order.
						if (prop.getName().equals(custPropCat)) {
							strCat = prop.getVal().toString();
						} else if (prop.getName().equals(custPropCode)) {
							strCode= prop.getVal().toString();
						} else if (prop.getName().equals(custPropDesc)) {
							strDesc= prop.getVal().toString();
						}
					}
				}
			}

			logger.error("Internal Template Agent Customization Status: " +
										 "VM: " + vmMoId + ", " +
										 "Category: " + strCat + ", " +
										 "Description: " + strDesc + ", " +
										 "Code: " + strCode);

			// If the description still holds the default error value, a fixed message is returned
			// in its place.
			if (VcConstants.ExtraConfigKey.getDefaultErrorValue().equals(strDesc)) {
				agentStatus = "Error description not set by agent.";
			} else {
				agentStatus = strDesc;
			}

		} catch (CPException e) {
			// The query error is only logged at debug level, and null is returned so the caller
			// keeps its previous result.
			logger.debug("Error occurred querying agent customization status", e);
		}

		return agentStatus;
	}
}
