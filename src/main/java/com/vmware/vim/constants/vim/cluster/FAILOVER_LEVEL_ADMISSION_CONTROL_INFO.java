/*
 * Property paths for a ClusterFailoverLevelAdmissionControlInfo value: DYNAMIC_TYPE and
 * CURRENT_FAILOVER_LEVEL, each the parent prefix plus a dotted property name.
 */
package com.vmware.vim.constants.vim.cluster;

public final class FAILOVER_LEVEL_ADMISSION_CONTROL_INFO
{
    public FAILOVER_LEVEL_ADMISSION_CONTROL_INFO(String parent)
    {
        DYNAMIC_TYPE = parent + ".dynamicType";
        CURRENT_FAILOVER_LEVEL = parent + ".currentFailoverLevel";
    }    
    
	public final String DYNAMIC_TYPE;
    public final String CURRENT_FAILOVER_LEVEL;
    
    public static final String TYPE_                = "ClusterFailoverLevelAdmissionControlInfo";
    public static final String NS_TYPE_             = "vim25:" + TYPE_;
    
}
