/*
 * Property paths for one host-status entry. The constructor appends dynamicType, host and status
 * to the parent, so under "i.hostStatus" HOST reads "i.hostStatus.host".
 */
package com.vmware.vim.constants.vim.cluster;

public final class FAILOVER_HOST_ADMISSION_CONTROL_INFO_HOST_STATUS
{
    public FAILOVER_HOST_ADMISSION_CONTROL_INFO_HOST_STATUS(String parent)
    {
        DYNAMIC_TYPE = parent + ".dynamicType";
        HOST = parent + ".host";
        STATUS = parent + ".status";
    }    
    
	public final String DYNAMIC_TYPE;
    public final String HOST;
    public final String STATUS;
    
    public static final String TYPE_                = "ClusterFailoverHostAdmissionControlInfoHostStatus";
    public static final String NS_TYPE_             = "vim25:" + TYPE_;
    
}
