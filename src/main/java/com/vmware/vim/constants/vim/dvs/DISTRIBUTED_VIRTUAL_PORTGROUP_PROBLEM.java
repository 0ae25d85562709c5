/*
 * Builds three property paths for a portgroup problem, each the prefix plus ".dynamicType",
 * ".logicalSwitchUuid" or ".fault"; FAULT stops at the fault member and has no nested helper.
 */
package com.vmware.vim.constants.vim.dvs;

public final class DISTRIBUTED_VIRTUAL_PORTGROUP_PROBLEM {

	public DISTRIBUTED_VIRTUAL_PORTGROUP_PROBLEM(String dynamicProperty){
		DYNAMIC_TYPE = dynamicProperty + ".dynamicType";
		LOGICAL_SWITCH_UUID = dynamicProperty + ".logicalSwitchUuid";
		FAULT = dynamicProperty + ".fault";
	}

	/* constant definitions */ 
	public static final String TYPE_ = "DistributedVirtualPortgroupProblem";
	/* constant definitions ends */ 
	
	public static final String NS_TYPE_ = "vim25:"+TYPE_ ;
	public final String DYNAMIC_TYPE;
	public final String LOGICAL_SWITCH_UUID;
	public final String FAULT;
}
