/*
 * Builds the dotted paths of a VirtualMachineDefinedProfileSpec under one prefix. The
 * replicationSpec, profileData and profileParams properties each get both a plain path string and
 * a helper object built from that same path, so callers can go one level deeper. profileParams, an
 * array, also gets two length paths.
 */
package com.vmware.vim.constants.vim.vm;

import com.vmware.vim.constants.vim.KEY_VALUE;
import com.vmware.vim.constants.vim.vm.replication.REPLICATION_SPEC;

public final class DEFINED_PROFILE_SPEC {
	public static final String NS_TYPE_ = "vim25:VirtualMachineDefinedProfileSpec";
	public static final String TYPE_ = "VirtualMachineDefinedProfileSpec";

	public final String DYNAMIC_TYPE;
	public final String PROFILE_ID;
	public final String REPLICATION_SPEC;
	public final REPLICATION_SPEC REPLICATION_SPEC_;
	public final String PROFILE_DATA;
	public final PROFILE_RAW_DATA PROFILE_DATA_;
	public final String PROFILE_PARAMS;
	public final String PROFILE_PARAMS_LENGTH_;
	public final String PROFILE_PARAMS_LENGTH_PC;
	public final KEY_VALUE PROFILE_PARAMS_;

	public DEFINED_PROFILE_SPEC(String prefix_) {
		DYNAMIC_TYPE = prefix_ + ".dynamicType";
		PROFILE_ID = prefix_ + ".profileId";
		REPLICATION_SPEC = prefix_ + ".replicationSpec";
		REPLICATION_SPEC_ = new REPLICATION_SPEC(prefix_ + ".replicationSpec");
		PROFILE_DATA = prefix_ + ".profileData";
		PROFILE_DATA_ = new PROFILE_RAW_DATA(prefix_ + ".profileData");
		PROFILE_PARAMS = prefix_ + ".profileParams";
		PROFILE_PARAMS_LENGTH_ = prefix_ + ".profileParams._length";
		PROFILE_PARAMS_LENGTH_PC = prefix_ + ".profileParams.length";
		// KEY_VALUE receives the array path itself, with no element index appended.
		PROFILE_PARAMS_ = new KEY_VALUE(prefix_ + ".profileParams");
	}
}
