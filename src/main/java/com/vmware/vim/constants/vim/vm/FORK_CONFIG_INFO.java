/*
 * Derives the fork config paths under a parent prefix: parentEnabled, childForkGroupId,
 * parentForkGroupId and childType, each as parent plus '.' plus the field name, so parent 'k'
 * gives CHILD_TYPE 'k.childType'.
 */
package com.vmware.vim.constants.vim.vm;

public final class FORK_CONFIG_INFO
{
    public static final String NS_TYPE_ = "vim25:VirtualMachineForkConfigInfo";
    public static final String TYPE_ = "VirtualMachineForkConfigInfo";
    public final String DYNAMIC_TYPE;
    public final String PARENT_ENABLED;
    public final String CHILD_FORK_GROUP_ID;
    public final String PARENT_FORK_GROUP_ID;
    public final String CHILD_TYPE;

    public FORK_CONFIG_INFO(String parent)
    {
        this.DYNAMIC_TYPE = parent + ".dynamicType";
        this.PARENT_ENABLED = parent + ".parentEnabled";
        this.CHILD_FORK_GROUP_ID = parent + ".childForkGroupId";
        this.PARENT_FORK_GROUP_ID = parent + ".parentForkGroupId";
        this.CHILD_TYPE = parent + ".childType";
    }
}
