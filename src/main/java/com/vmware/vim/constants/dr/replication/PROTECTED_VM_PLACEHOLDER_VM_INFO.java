/*
 * Turns one prefix into eleven dotted path strings for placeholder VM info. Each field is the
 * prefix, a dot and one fixed property name, computed once in the constructor and fixed after
 * that.
 */
package com.vmware.vim.constants.dr.replication;

public final class PROTECTED_VM_PLACEHOLDER_VM_INFO
{
    /**
     * NS_TYPE_ is TYPE_ with the "dr0:" prefix. Both are static and do not depend on the path.
     */
    public static final String NS_TYPE_ = "dr0:DrReplicationProtectedVmPlaceholderVmInfo";
    public static final String TYPE_ = "DrReplicationProtectedVmPlaceholderVmInfo";

    public final String DYNAMIC_TYPE;
    public final String VM;
    public final String FOLDER;
    public final String FOLDER_AUTO_CONFIGURED;
    public final String COMPUTE_RESOURCE;
    public final String RESOURCE_POOL;
    public final String RP_AUTO_CONFIGURED;
    public final String HOST;
    public final String DATACENTER;
    public final String PLACEHOLDER_CREATION_FAULT;
    public final String REPAIR_NEEDED;

    /**
     * Concatenation does no check on path: a null prefix yields strings such as "null.vm", and an
     * empty one yields ".vm".
     */
    public PROTECTED_VM_PLACEHOLDER_VM_INFO(final String path)
    {
        this.DYNAMIC_TYPE = path + ".dynamicType";
        this.VM = path + ".vm";
        this.FOLDER = path + ".folder";
        this.FOLDER_AUTO_CONFIGURED = path + ".folderAutoConfigured";
        this.COMPUTE_RESOURCE = path + ".computeResource";
        this.RESOURCE_POOL = path + ".resourcePool";
        // The value uses the short property name "rpAutoConfigured", unlike the longer field name
        // beside it.
        this.RP_AUTO_CONFIGURED = path + ".rpAutoConfigured";
        this.HOST = path + ".host";
        this.DATACENTER = path + ".datacenter";
        this.PLACEHOLDER_CREATION_FAULT = path + ".placeholderCreationFault";
        this.REPAIR_NEEDED = path + ".repairNeeded";
    }
}
