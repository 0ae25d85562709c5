/*
 * Builds property paths for a key, settings and status under the caller's prefix.
 */
package com.vmware.vim.constants.dr.recovery;

public final class RECOVERY_MANAGER_PLAN_VM_SETTING_MAPPING {
	public static final String NS_TYPE_ = "dr0:DrRecoveryRecoveryManagerPlanVmSettingMapping";
	public static final String TYPE_ = "DrRecoveryRecoveryManagerPlanVmSettingMapping";

	public final String DYNAMIC_TYPE;
	public final String KEY;
	public final String SETTINGS;
	public final VM_RECOVERY_SETTINGS SETTINGS_;
	public final String STATUS;

	public RECOVERY_MANAGER_PLAN_VM_SETTING_MAPPING(final String pathPrefix) {
		DYNAMIC_TYPE = pathPrefix + ".dynamicType";
		KEY = pathPrefix + ".key";
		SETTINGS = pathPrefix + ".settings";
		// SETTINGS_ is rooted at the same string SETTINGS holds, the prefix plus ".settings", so
		// it supplies the paths below that member.
		SETTINGS_ = new VM_RECOVERY_SETTINGS(pathPrefix + ".settings");
		STATUS = pathPrefix + ".status";
	}

}
