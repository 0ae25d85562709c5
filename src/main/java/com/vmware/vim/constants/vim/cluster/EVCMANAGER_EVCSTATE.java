/*
 * Property paths for a ClusterEVCManagerEVCState value, rooted at a parent prefix given to the
 * constructor. Five members are arrays, and each gets the same four entries: a plain path, a
 * "._length" path, a ".length" path and a nested builder from another package constructed on the
 * plain path. EVCMANAGER holds one static instance rooted at "evcState".
 */
package com.vmware.vim.constants.vim.cluster;

import com.vmware.vim.constants.vim.EVCMODE;
import com.vmware.vim.constants.vim.host.CPU_ID_INFO;
import com.vmware.vim.constants.vim.host.FEATURE_CAPABILITY;
import com.vmware.vim.constants.vim.host.FEATURE_MASK;
import com.vmware.vim.constants.vim.vm.FEATURE_REQUIREMENT;

public final class EVCMANAGER_EVCSTATE
{
	public final String DYNAMIC_TYPE;

	public final String SUPPORTED_EVCMODE;

	public final String SUPPORTED_EVCMODE_LENGTH_;

	public final String SUPPORTED_EVCMODE_LENGTH_PC;

	/**
	 * This is an EVCMODE builder; with parent "evcState" it is rooted at
	 * "evcState.supportedEVCMode".
	 */
	public final EVCMODE SUPPORTED_EVCMODE_;

	public final String CURRENT_EVCMODE_KEY;

	public final String GUARANTEED_CPUFEATURES;

	public final String GUARANTEED_CPUFEATURES_LENGTH_;

	public final String GUARANTEED_CPUFEATURES_LENGTH_PC;

	public final CPU_ID_INFO GUARANTEED_CPUFEATURES_;

	/**
	 * FEATURE_CAPABILITY, FEATURE_MASK and FEATURE_REQUIREMENT are String fields that share their
	 * names with imported classes. Java keeps field names and type names apart, so "new
	 * FEATURE_MASK(...)" in the constructor still refers to the imported class.
	 */
	public final String FEATURE_CAPABILITY;

	public final String FEATURE_CAPABILITY_LENGTH_;

	public final String FEATURE_CAPABILITY_LENGTH_PC;

	public final FEATURE_CAPABILITY FEATURE_CAPABILITY_;

	public final String FEATURE_MASK;

	public final String FEATURE_MASK_LENGTH_;

	public final String FEATURE_MASK_LENGTH_PC;

	public final FEATURE_MASK FEATURE_MASK_;

	public final String FEATURE_REQUIREMENT;

	public final String FEATURE_REQUIREMENT_LENGTH_;

	public final String FEATURE_REQUIREMENT_LENGTH_PC;

	public final FEATURE_REQUIREMENT FEATURE_REQUIREMENT_;

	public static final String TYPE_ = "ClusterEVCManagerEVCState";

	public static final String NS_TYPE_ = "vim25:" + TYPE_;

	public EVCMANAGER_EVCSTATE(String parent)
	{
		DYNAMIC_TYPE = parent + ".dynamicType";

		SUPPORTED_EVCMODE = parent + ".supportedEVCMode";

		SUPPORTED_EVCMODE_LENGTH_ = parent + ".supportedEVCMode._length";

		SUPPORTED_EVCMODE_LENGTH_PC = parent + ".supportedEVCMode.length";

		SUPPORTED_EVCMODE_ = new EVCMODE(parent + ".supportedEVCMode");

		// This is the only member here written without length paths or a nested builder.
		CURRENT_EVCMODE_KEY = parent + ".currentEVCModeKey";

		GUARANTEED_CPUFEATURES = parent + ".guaranteedCPUFeatures";

		GUARANTEED_CPUFEATURES_LENGTH_ = parent + ".guaranteedCPUFeatures._length";

		GUARANTEED_CPUFEATURES_LENGTH_PC = parent + ".guaranteedCPUFeatures.length";

		// With parent "evcState", the sibling length path is
		// "evcState.guaranteedCPUFeatures.length".
		GUARANTEED_CPUFEATURES_ = new CPU_ID_INFO(parent + ".guaranteedCPUFeatures");

		FEATURE_CAPABILITY = parent + ".featureCapability";

		FEATURE_CAPABILITY_LENGTH_ = parent + ".featureCapability._length";

		FEATURE_CAPABILITY_LENGTH_PC = parent + ".featureCapability.length";

		FEATURE_CAPABILITY_ = new FEATURE_CAPABILITY(parent + ".featureCapability");

		FEATURE_MASK = parent + ".featureMask";

		FEATURE_MASK_LENGTH_ = parent + ".featureMask._length";

		FEATURE_MASK_LENGTH_PC = parent + ".featureMask.length";

		FEATURE_MASK_ = new FEATURE_MASK(parent + ".featureMask");

		FEATURE_REQUIREMENT = parent + ".featureRequirement";

		FEATURE_REQUIREMENT_LENGTH_ = parent + ".featureRequirement._length";

		FEATURE_REQUIREMENT_LENGTH_PC = parent + ".featureRequirement.length";

		FEATURE_REQUIREMENT_ = new FEATURE_REQUIREMENT(parent + ".featureRequirement");

	}

}
