/*
 * Property paths for a ClusterFailoverHostAdmissionControlInfo value. Its single array member,
 * hostStatus, is exposed as a plain path, two length paths and a
 * FAILOVER_HOST_ADMISSION_CONTROL_INFO_HOST_STATUS builder on the same prefix.
 */
package com.vmware.vim.constants.vim.cluster;

public final class FAILOVER_HOST_ADMISSION_CONTROL_INFO
{
    public FAILOVER_HOST_ADMISSION_CONTROL_INFO(String parent)
    {
        DYNAMIC_TYPE = parent + ".dynamicType";
        HOST_STATUS = parent + ".hostStatus";
        HOST_STATUS_LENGTH_ = parent + ".hostStatus._length";
        HOST_STATUS_LENGTH_PC = parent + ".hostStatus.length";
        // With parent "i", HOST_STATUS_.STATUS is "i.hostStatus.status".
        HOST_STATUS_ = new FAILOVER_HOST_ADMISSION_CONTROL_INFO_HOST_STATUS(parent + ".hostStatus");
    }    
    
	public final String DYNAMIC_TYPE;
    public final String HOST_STATUS;
    public final String HOST_STATUS_LENGTH_;
    public final String HOST_STATUS_LENGTH_PC;
    public final FAILOVER_HOST_ADMISSION_CONTROL_INFO_HOST_STATUS HOST_STATUS_;
    
    public static final String TYPE_                = "ClusterFailoverHostAdmissionControlInfo";
    public static final String NS_TYPE_             = "vim25:" + TYPE_;
    
}
