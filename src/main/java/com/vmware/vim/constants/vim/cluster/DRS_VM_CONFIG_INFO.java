/*
 * Property paths for a ClusterDrsVmConfigInfo value. With parent "v", KEY, ENABLED and BEHAVIOR
 * become "v.key", "v.enabled" and "v.behavior".
 */
package com.vmware.vim.constants.vim.cluster;

public final class DRS_VM_CONFIG_INFO
{
    public DRS_VM_CONFIG_INFO(String parent)
    {
        DYNAMIC_TYPE = parent + ".dynamicType";
        KEY = parent + ".key";
        ENABLED = parent + ".enabled";
        BEHAVIOR = parent + ".behavior";
    }    
    
	public final String DYNAMIC_TYPE;
    public final String KEY;
    public final String ENABLED;
    public final String BEHAVIOR;
    
    public static final String TYPE_                = "ClusterDrsVmConfigInfo";
    public static final String NS_TYPE_             = "vim25:" + TYPE_;
    
}
