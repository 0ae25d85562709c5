/*
 * Maps a VirtualMachineDefaultPowerOpInfo onto eight dotted paths under a given prefix, all plain
 * strings with no nested helpers or length variants.
 */
package com.vmware.vim.constants.vim.vm;

public final class DEFAULT_POWER_OP_INFO {
	public static final String NS_TYPE_ = "vim25:VirtualMachineDefaultPowerOpInfo";
	public static final String TYPE_ = "VirtualMachineDefaultPowerOpInfo";

	public final String DYNAMIC_TYPE;
	public final String POWER_OFF_TYPE;
	public final String SUSPEND_TYPE;
	public final String RESET_TYPE;
	public final String DEFAULT_POWER_OFF_TYPE;
	public final String DEFAULT_SUSPEND_TYPE;
	public final String DEFAULT_RESET_TYPE;
	public final String STANDBY_ACTION;

	public DEFAULT_POWER_OP_INFO(String prefix_) {
		DYNAMIC_TYPE = prefix_ + ".dynamicType";
		POWER_OFF_TYPE = prefix_ + ".powerOffType";
		SUSPEND_TYPE = prefix_ + ".suspendType";
		RESET_TYPE = prefix_ + ".resetType";
		// The default* paths are separate properties from the powerOffType, suspendType and
		// resetType paths above, not aliases; with prefix "p" the two are "p.defaultPowerOffType"
		// and "p.powerOffType".
		DEFAULT_POWER_OFF_TYPE = prefix_ + ".defaultPowerOffType";
		DEFAULT_SUSPEND_TYPE = prefix_ + ".defaultSuspendType";
		DEFAULT_RESET_TYPE = prefix_ + ".defaultResetType";
		STANDBY_ACTION = prefix_ + ".standbyAction";
	}
}
