/*
 * Holds static, unprefixed paths for the vmSettingMappings and plans arrays, each with both length
 * forms, plus single paths for planFolder and ipSubnetMapper.
 */
package com.vmware.vim.constants.dr.recovery;

public final class RECOVERY_MANAGER {
	public static final String NS_TYPE_ = "dr0:DrRecoveryRecoveryManager";
	public static final String TYPE_ = "DrRecoveryRecoveryManager";

	public static final String VM_SETTING_MAPPINGS = "vmSettingMappings";
	public static final String VM_SETTING_MAPPINGS_LENGTH_ = "vmSettingMappings._length";
	public static final String VM_SETTING_MAPPINGS_LENGTH_PC = "vmSettingMappings.length";
	/**
	 * Static initializers run in declaration order, so VM_SETTING_MAPPINGS is already set when it
	 * is passed here. The holder is rooted at the bare "vmSettingMappings" path, with no outer
	 * prefix.
	 */
	public static final RECOVERY_MANAGER_VM_SETTING_MAPPING VM_SETTING_MAPPINGS_ = new RECOVERY_MANAGER_VM_SETTING_MAPPING(VM_SETTING_MAPPINGS);
	public static final String PLAN_FOLDER = "planFolder";
	public static final String PLANS = "plans";
	public static final String PLANS_LENGTH_ = "plans._length";
	public static final String PLANS_LENGTH_PC = "plans.length";
	public static final String IP_SUBNET_MAPPER = "ipSubnetMapper";

}
