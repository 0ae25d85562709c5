package com.vmware.vim.constants.vim.host;

/**
 * Property paths for HostCpuPowerManagementInfo under a prefix given by the caller.
 */
public final class CPU_POWER_MANAGEMENT_INFO {

	public static final String NS_TYPE_ = "vim25:HostCpuPowerManagementInfo";

	public static final String TYPE_ = "HostCpuPowerManagementInfo";

	/**
	 * Vim field value(s) 'HostCpuPowerManagementInfo.dynamicType'.<br>
	 * (subclass name, if not exactly known)
	 */
	public final String DYNAMIC_TYPE;

	/**
	 * Vim field value(s) 'HostCpuPowerManagementInfo.currentPolicy'.<br>
	 * Represents the currently configured power policy.
	 */
	public final String CURRENT_POLICY;

	/**
	 * Vim field value(s) 'HostCpuPowerManagementInfo.hardwareSupport'.<br>
	 * The host supported hardware power management technology.
	 */
	public final String HARDWARE_SUPPORT;

	/**
	 * With parent "p", CURRENT_POLICY is "p.currentPolicy" and HARDWARE_SUPPORT is
	 * "p.hardwareSupport".
	 */
	public CPU_POWER_MANAGEMENT_INFO(String parent) {
		DYNAMIC_TYPE = parent + ".dynamicType";
		CURRENT_POLICY = parent + ".currentPolicy";
		HARDWARE_SUPPORT = parent + ".hardwareSupport";
	}

}
