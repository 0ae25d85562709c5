/*
 * Derives the dotted paths for production VM info from a prefix given once to the constructor. The
 * final fields cannot change after that.
 */
package com.vmware.vim.constants.dr.replication;

public final class PROTECTED_VM_PRODUCTION_VM_INFO
{
    public static final String NS_TYPE_ = "dr0:DrReplicationProtectedVmProductionVmInfo";
    public static final String TYPE_ = "DrReplicationProtectedVmProductionVmInfo";

    public final String DYNAMIC_TYPE;
    public final String NAME;
    public final String ANNOTATION;
    public final String GUEST_ID;
    public final String NUM_CPUS;
    public final String MEMORY_MB;
    public final String TEMPLATE;
    public final String VM_VERSION;

    public PROTECTED_VM_PRODUCTION_VM_INFO(final String path)
    {
        this.DYNAMIC_TYPE = path + ".dynamicType";
        this.NAME = path + ".name";
        this.ANNOTATION = path + ".annotation";
        this.GUEST_ID = path + ".guestId";
        // The property names keep their mixed case, "numCPUs" and "memoryMB", so with prefix "p"
        // these give "p.numCPUs" and "p.memoryMB".
        this.NUM_CPUS = path + ".numCPUs";
        this.MEMORY_MB = path + ".memoryMB";
        this.TEMPLATE = path + ".template";
        this.VM_VERSION = path + ".vmVersion";
    }
}
