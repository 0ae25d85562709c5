/*
 * Builds property-path strings for a result holding a portgroups list and a problems list, each
 * list getting its name path and two length paths. Only problems has a nested helper, so deeper
 * paths exist only under "<prefix>.problems".
 */
package com.vmware.vim.constants.vim.dvs;

public final class DISTRIBUTED_VIRTUAL_PORTGROUP_NSX_PORTGROUP_OPERATION_RESULT {

	public DISTRIBUTED_VIRTUAL_PORTGROUP_NSX_PORTGROUP_OPERATION_RESULT(String dynamicProperty){
		DYNAMIC_TYPE = dynamicProperty + ".dynamicType";
		PORTGROUPS = dynamicProperty + ".portgroups";
		// For prefix "r", this is "r.portgroups._length", and the next line gives
		// "r.portgroups.length".
		PORTGROUPS_LENGTH_ = dynamicProperty + ".portgroups._length";
		PORTGROUPS_LENGTH_PC = dynamicProperty + ".portgroups.length";
		PROBLEMS = dynamicProperty + ".problems";
		PROBLEMS_LENGTH_ = dynamicProperty + ".problems._length";
		PROBLEMS_LENGTH_PC = dynamicProperty + ".problems.length";
		// The problem helper receives "<prefix>.problems", so its LOGICAL_SWITCH_UUID is
		// "<prefix>.problems.logicalSwitchUuid".
		PROBLEMS_ = new DISTRIBUTED_VIRTUAL_PORTGROUP_PROBLEM(dynamicProperty + ".problems");
	}

	/* constant definitions */ 
	public static final String TYPE_ = "DistributedVirtualPortgroupNsxPortgroupOperationResult";
	/* constant definitions ends */ 
	
	public static final String NS_TYPE_ = "vim25:"+TYPE_ ;
	public final String DYNAMIC_TYPE;
	public final String PORTGROUPS;
	public final String PORTGROUPS_LENGTH_;
	public final String PORTGROUPS_LENGTH_PC;
	public final String PROBLEMS;
	public final String PROBLEMS_LENGTH_;
	public final String PROBLEMS_LENGTH_PC;
	public final DISTRIBUTED_VIRTUAL_PORTGROUP_PROBLEM PROBLEMS_;

}
