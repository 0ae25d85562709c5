/*
 * Property paths for a ClusterDrsVmConfigSpec value. INFO is the plain path to the info member,
 * and INFO_ is a DRS_VM_CONFIG_INFO built on that same path, so INFO_.KEY reads "parent.info.key".
 */
package com.vmware.vim.constants.vim.cluster;

public final class DRS_VM_CONFIG_SPEC
{
    public DRS_VM_CONFIG_SPEC(String parent)
    {
        DYNAMIC_TYPE = parent + ".dynamicType";
        OPERATION = parent + ".operation";
        REMOVE_KEY = parent + ".removeKey";
        INFO = parent + ".info";
        INFO_ = new DRS_VM_CONFIG_INFO(parent + ".info");
    }    
    
	public final String DYNAMIC_TYPE;
    public final String OPERATION;
    public final String REMOVE_KEY;
    public final String INFO;
    public final DRS_VM_CONFIG_INFO INFO_;
    
    public static final String TYPE_                = "ClusterDrsVmConfigSpec";
    public static final String NS_TYPE_             = "vim25:" + TYPE_;
    
}
