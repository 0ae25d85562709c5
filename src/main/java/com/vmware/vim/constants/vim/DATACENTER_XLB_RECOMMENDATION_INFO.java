/*
 * Builds one key for each of the eight fields of a DatacenterXlbRecommendationInfo under a base
 * key, with no nested helpers; DATACENTER_XLB_RECOMMENDATION_RESULT roots one instance at its
 * '.recInfos' path.
 */
package com.vmware.vim.constants.vim;

public final class DATACENTER_XLB_RECOMMENDATION_INFO
{
	public static final String NS_TYPE_ = "vim25:DatacenterXlbRecommendationInfo";
	public static final String TYPE_ = "DatacenterXlbRecommendationInfo";
	public final String DYNAMIC_TYPE;
	public final String VM;
	public final String CPU_DEMAND;
	public final String MEMORY_DEMAND;
	public final String SPACE_DEMAND;
	public final String SRC_CLUSTER;
	public final String DEST_CLUSTER;
	public final String FAULT;

	public DATACENTER_XLB_RECOMMENDATION_INFO(String strBaseKey)
	{
		// Each key depends only on strBaseKey and on no other field, so the order of these
		// assignments has no effect on the results.
		DYNAMIC_TYPE = strBaseKey + ".dynamicType";
		VM = strBaseKey + ".vm";
		CPU_DEMAND = strBaseKey + ".cpuDemand";
		MEMORY_DEMAND = strBaseKey + ".memoryDemand";
		SPACE_DEMAND = strBaseKey + ".spaceDemand";
		SRC_CLUSTER = strBaseKey + ".srcCluster";
		DEST_CLUSTER = strBaseKey + ".destCluster";
		FAULT = strBaseKey + ".fault";
	}
}
