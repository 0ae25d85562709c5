/*
 * Builds keys for a DatacenterXlbClusterInfo under a base key. The pre-recommendation and
 * post-recommendation demand fields each get a plain key and also a nested
 * DATACENTER_XLB_DEMAND_INFO, so their individual demand figures can be addressed.
 */
package com.vmware.vim.constants.vim;

public final class DATACENTER_XLB_CLUSTER_INFO
{
	public static final String NS_TYPE_ = "vim25:DatacenterXlbClusterInfo";
	public static final String TYPE_ = "DatacenterXlbClusterInfo";
	public final String DYNAMIC_TYPE;
	public final String CLUSTER;
	public final String DEMAND_PRE_RECOMMENDATION;
	public final DATACENTER_XLB_DEMAND_INFO DEMAND_PRE_RECOMMENDATION_;
	public final String DEMAND_POST_RECOMMENDATION;
	public final DATACENTER_XLB_DEMAND_INFO DEMAND_POST_RECOMMENDATION_;
	public final String CPU_CAPACITY;
	public final String MEMORY_CAPACITY;
	public final String STORAGE_CAPACITY;

	public DATACENTER_XLB_CLUSTER_INFO(String strBaseKey)
	{
		DYNAMIC_TYPE = strBaseKey + ".dynamicType";
		CLUSTER = strBaseKey + ".cluster";
		DEMAND_PRE_RECOMMENDATION = strBaseKey + ".demandPreRecommendation";
		// The two helpers have the same type and differ only in the root passed in: a base of 'k'
		// gives 'k.demandPreRecommendation.cpuDemand' here and
		// 'k.demandPostRecommendation.cpuDemand' two lines below.
		DEMAND_PRE_RECOMMENDATION_ = new DATACENTER_XLB_DEMAND_INFO(strBaseKey + ".demandPreRecommendation");
		DEMAND_POST_RECOMMENDATION = strBaseKey + ".demandPostRecommendation";
		DEMAND_POST_RECOMMENDATION_ = new DATACENTER_XLB_DEMAND_INFO(strBaseKey + ".demandPostRecommendation");
		CPU_CAPACITY = strBaseKey + ".cpuCapacity";
		MEMORY_CAPACITY = strBaseKey + ".memoryCapacity";
		STORAGE_CAPACITY = strBaseKey + ".storageCapacity";
	}
}
