/*
 * Builds property paths for a DVS configuration validation result under a prefix the caller gives.
 * It covers an info list, with two length paths and a LOCALIZABLE_MESSAGE helper, plus isDvsValid
 * and isDvpgValid.
 */
package com.vmware.vim.constants.vim;

import com.vmware.vim.constants.evdatix.LOCALIZABLE_MESSAGE;

public final class CLUSTER_COMPUTE_RESOURCE_DVSCONFIGURATION_VALIDATION
{
	public static final String NS_TYPE_ = "vim25:ClusterComputeResourceDVSConfigurationValidation";
	public static final String TYPE_ = "ClusterComputeResourceDVSConfigurationValidation";
	public final String DYNAMIC_TYPE;
	public final String INFO;
	public final String INFO_LENGTH_;
	public final String INFO_LENGTH_PC;
	public final LOCALIZABLE_MESSAGE INFO_;
	public final String IS_DVS_VALID;
	public final String IS_DVPG_VALID;

	public CLUSTER_COMPUTE_RESOURCE_DVSCONFIGURATION_VALIDATION(String prefix)
	{
		DYNAMIC_TYPE = prefix + ".dynamicType";
		INFO = prefix + ".info";
		INFO_LENGTH_ = prefix + ".info._length";
		INFO_LENGTH_PC = prefix + ".info.length";
		// LOCALIZABLE_MESSAGE comes from the evdatix package, not this one. It is handed the list
		// path, prefix + ".info".
		INFO_ = new LOCALIZABLE_MESSAGE(prefix + ".info");
		IS_DVS_VALID = prefix + ".isDvsValid";
		IS_DVPG_VALID = prefix + ".isDvpgValid";
	}
}
