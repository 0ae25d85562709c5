/*
 * Property paths for a ClusterFailoverHostAdmissionControlPolicy value under a parent prefix. The
 * failoverHosts array gets a plain path and two length paths but no nested builder, so its
 * elements are reached only through the plain path.
 */
package com.vmware.vim.constants.vim.cluster;

public final class FAILOVER_HOST_ADMISSION_CONTROL_POLICY
{
    public FAILOVER_HOST_ADMISSION_CONTROL_POLICY(String parent)
    {
        DYNAMIC_TYPE = parent + ".dynamicType";
        // resourceReductionToToleratePercent, pMemAdmissionControlEnabled and failoverLevel are
        // spelled the same as the matching fields of FAILOVER_LEVEL_ADMISSION_CONTROL_POLICY.
        RESOURCE_REDUCTION_TO_TOLERATE_PERCENT = parent + ".resourceReductionToToleratePercent";
        P_MEM_ADMISSION_CONTROL_ENABLED = parent + ".pMemAdmissionControlEnabled";
        FAILOVER_HOSTS = parent + ".failoverHosts";
        FAILOVER_HOSTS_LENGTH_ = parent + ".failoverHosts._length";
        FAILOVER_HOSTS_LENGTH_PC = parent + ".failoverHosts.length";
        FAILOVER_LEVEL = parent + ".failoverLevel";
    }    
    
	public final String DYNAMIC_TYPE;
    public final String RESOURCE_REDUCTION_TO_TOLERATE_PERCENT;
    public final String P_MEM_ADMISSION_CONTROL_ENABLED;
    public final String FAILOVER_HOSTS;
    public final String FAILOVER_HOSTS_LENGTH_;
    public final String FAILOVER_HOSTS_LENGTH_PC;
    public final String FAILOVER_LEVEL;
    
    public static final String TYPE_                = "ClusterFailoverHostAdmissionControlPolicy";
    public static final String NS_TYPE_             = "vim25:" + TYPE_;
    
}
