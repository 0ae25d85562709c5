/*
 * Property paths for a ClusterFailoverLevelAdmissionControlPolicy value under a parent prefix. The
 * slotPolicy member is exposed both as a plain path and as a SLOT_POLICY builder rooted at it.
 */
package com.vmware.vim.constants.vim.cluster;

public final class FAILOVER_LEVEL_ADMISSION_CONTROL_POLICY
{
    public FAILOVER_LEVEL_ADMISSION_CONTROL_POLICY(String parent)
    {
        DYNAMIC_TYPE = parent + ".dynamicType";
        RESOURCE_REDUCTION_TO_TOLERATE_PERCENT = parent + ".resourceReductionToToleratePercent";
        P_MEM_ADMISSION_CONTROL_ENABLED = parent + ".pMemAdmissionControlEnabled";
        FAILOVER_LEVEL = parent + ".failoverLevel";
        SLOT_POLICY = parent + ".slotPolicy";
        // The field SLOT_POLICY and the class SLOT_POLICY share a name, and the new expression
        // resolves to the class. With parent "p", the builder's prefix is "p.slotPolicy".
        SLOT_POLICY_ = new SLOT_POLICY(parent + ".slotPolicy");
    }    
    
	public final String DYNAMIC_TYPE;
    public final String RESOURCE_REDUCTION_TO_TOLERATE_PERCENT;
    public final String P_MEM_ADMISSION_CONTROL_ENABLED;
    public final String FAILOVER_LEVEL;
    public final String SLOT_POLICY;
    public final SLOT_POLICY SLOT_POLICY_;
    
    public static final String TYPE_                = "ClusterFailoverLevelAdmissionControlPolicy";
    public static final String NS_TYPE_             = "vim25:" + TYPE_;
    
}
