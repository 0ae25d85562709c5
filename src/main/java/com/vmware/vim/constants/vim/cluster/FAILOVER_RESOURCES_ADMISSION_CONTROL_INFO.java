/*
 * Property paths for a ClusterFailoverResourcesAdmissionControlInfo value. The constructor appends
 * four property names to the parent: dynamicType plus the current CPU, memory and PMem failover
 * percentages.
 */
package com.vmware.vim.constants.vim.cluster;

public final class FAILOVER_RESOURCES_ADMISSION_CONTROL_INFO
{
    public FAILOVER_RESOURCES_ADMISSION_CONTROL_INFO(String parent)
    {
        DYNAMIC_TYPE = parent + ".dynamicType";
        CURRENT_CPU_FAILOVER_RESOURCES_PERCENT = parent + ".currentCpuFailoverResourcesPercent";
        CURRENT_MEMORY_FAILOVER_RESOURCES_PERCENT = parent + ".currentMemoryFailoverResourcesPercent";
        // The suffix uses mixed case "PMem"; with parent "a" this yields
        // "a.currentPMemFailoverResourcesPercent".
        CURRENT_PMEM_FAILOVER_RESOURCES_PERCENT = parent + ".currentPMemFailoverResourcesPercent";
    }    
    
	public final String DYNAMIC_TYPE;
    public final String CURRENT_CPU_FAILOVER_RESOURCES_PERCENT;
    public final String CURRENT_MEMORY_FAILOVER_RESOURCES_PERCENT;
    public final String CURRENT_PMEM_FAILOVER_RESOURCES_PERCENT;
    
    public static final String TYPE_                = "ClusterFailoverResourcesAdmissionControlInfo";
    public static final String NS_TYPE_             = "vim25:" + TYPE_;
    
}
