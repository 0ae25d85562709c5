/*
 * Builds keys for a DatacenterXlbDemandInfo under a base key by appending '.dynamicType',
 * '.cpuDemand', '.memoryDemand' and '.storageDemand'; DATACENTER_XLB_CLUSTER_INFO nests two
 * instances of this class.
 */
package com.vmware.vim.constants.vim;

public final class DATACENTER_XLB_DEMAND_INFO
{
	public static final String NS_TYPE_ = "vim25:DatacenterXlbDemandInfo";
	public static final String TYPE_ = "DatacenterXlbDemandInfo";
	public final String DYNAMIC_TYPE;
	public final String CPU_DEMAND;
	public final String MEMORY_DEMAND;
	public final String STORAGE_DEMAND;

	public DATACENTER_XLB_DEMAND_INFO(String strBaseKey)
	{
		DYNAMIC_TYPE = strBaseKey + ".dynamicType";
		CPU_DEMAND = strBaseKey + ".cpuDemand";
		MEMORY_DEMAND = strBaseKey + ".memoryDemand";
		STORAGE_DEMAND = strBaseKey + ".storageDemand";
	}
}
