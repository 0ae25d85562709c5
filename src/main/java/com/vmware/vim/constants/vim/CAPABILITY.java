/*
 * Builds dotted property-path strings for a Capability value that sits under a path the caller
 * supplies. The constructor fixes the prefix once. Each String field is that prefix plus a dot and
 * a property name. The two list properties also get two length paths, and each gets a helper
 * object that is handed the same list path, so deeper paths can start from it.
 */
package com.vmware.vim.constants.vim;

public final class CAPABILITY
{
	/**
	 * This is the vim25: qualified form of TYPE_. Both are static, so they can be read without an
	 * instance or a prefix.
	 */
	public static final String NS_TYPE_ = "vim25:Capability";
	public static final String TYPE_ = "Capability";
	public final String DYNAMIC_TYPE;
	public final String PROVISIONING_SUPPORTED;
	public final String MULTI_HOST_SUPPORTED;
	public final String USER_SHELL_ACCESS_SUPPORTED;
	public final String SUPPORTED_EVCMODE;
	/**
	 * Two spellings of the length path for one list are kept side by side: this one ends in
	 * "._length" and the PC one ends in ".length". The code here builds both and treats them
	 * alike.
	 */
	public final String SUPPORTED_EVCMODE_LENGTH_;
	public final String SUPPORTED_EVCMODE_LENGTH_PC;
	public final EVCMODE SUPPORTED_EVCMODE_;
	public final String SUPPORTED_EVCGRAPHICS_MODE;
	public final String SUPPORTED_EVCGRAPHICS_MODE_LENGTH_;
	public final String SUPPORTED_EVCGRAPHICS_MODE_LENGTH_PC;
	public final FEATURE_EVCMODE SUPPORTED_EVCGRAPHICS_MODE_;
	public final String NETWORK_BACKUP_AND_RESTORE_SUPPORTED;
	public final String FT_DRS_WITHOUT_EVC_SUPPORTED;
	public final String HCI_WORKFLOW_SUPPORTED;
	public final String COMPUTE_POLICY_VERSION;
	public final String CLUSTER_PLACEMENT_SUPPORTED;
	public final String LIFECYCLE_MANAGEMENT_SUPPORTED;
	public final String HOST_SEEDING_SUPPORTED;
	public final String SCALABLE_SHARES_SUPPORTED;
	public final String HADCS_SUPPORTED;
	public final String CONFIG_MGMT_SUPPORTED;

	/**
	 * The constructor only concatenates strings. With prefix "capability", MULTI_HOST_SUPPORTED
	 * becomes "capability.multiHostSupported". The prefix is not checked, so a null prefix yields
	 * paths that start with "null", such as "null.dynamicType".
	 */
	public CAPABILITY(String prefix)
	{
		DYNAMIC_TYPE = prefix + ".dynamicType";
		PROVISIONING_SUPPORTED = prefix + ".provisioningSupported";
		MULTI_HOST_SUPPORTED = prefix + ".multiHostSupported";
		USER_SHELL_ACCESS_SUPPORTED = prefix + ".userShellAccessSupported";
		SUPPORTED_EVCMODE = prefix + ".supportedEVCMode";
		SUPPORTED_EVCMODE_LENGTH_ = prefix + ".supportedEVCMode._length";
		SUPPORTED_EVCMODE_LENGTH_PC = prefix + ".supportedEVCMode.length";
		// The helper is handed the list's own path, the same string stored in SUPPORTED_EVCMODE,
		// as its prefix.
		SUPPORTED_EVCMODE_ = new EVCMODE(prefix + ".supportedEVCMode");
		SUPPORTED_EVCGRAPHICS_MODE = prefix + ".supportedEVCGraphicsMode";
		SUPPORTED_EVCGRAPHICS_MODE_LENGTH_ = prefix + ".supportedEVCGraphicsMode._length";
		SUPPORTED_EVCGRAPHICS_MODE_LENGTH_PC = prefix + ".supportedEVCGraphicsMode.length";
		SUPPORTED_EVCGRAPHICS_MODE_ = new FEATURE_EVCMODE(prefix + ".supportedEVCGraphicsMode");
		NETWORK_BACKUP_AND_RESTORE_SUPPORTED = prefix + ".networkBackupAndRestoreSupported";
		FT_DRS_WITHOUT_EVC_SUPPORTED = prefix + ".ftDrsWithoutEvcSupported";
		HCI_WORKFLOW_SUPPORTED = prefix + ".hciWorkflowSupported";
		COMPUTE_POLICY_VERSION = prefix + ".computePolicyVersion";
		CLUSTER_PLACEMENT_SUPPORTED = prefix + ".clusterPlacementSupported";
		LIFECYCLE_MANAGEMENT_SUPPORTED = prefix + ".lifecycleManagementSupported";
		HOST_SEEDING_SUPPORTED = prefix + ".hostSeedingSupported";
		SCALABLE_SHARES_SUPPORTED = prefix + ".scalableSharesSupported";
		HADCS_SUPPORTED = prefix + ".hadcsSupported";
		CONFIG_MGMT_SUPPORTED = prefix + ".configMgmtSupported";
	}
}
