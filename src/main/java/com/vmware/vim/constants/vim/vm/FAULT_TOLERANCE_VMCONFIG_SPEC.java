/*
 * Builds property paths for a fault tolerance VM config spec under a parent prefix. The disks
 * array is exposed both as path strings and as a nested disk spec path object.
 */
package com.vmware.vim.constants.vim.vm;

public final class FAULT_TOLERANCE_VMCONFIG_SPEC
{
    public static final String NS_TYPE_ = "vim25:FaultToleranceVMConfigSpec";
    public static final String TYPE_ = "FaultToleranceVMConfigSpec";
    public final String DYNAMIC_TYPE;
    public final String VM_CONFIG;
    public final String DISKS;
    public final String DISKS_LENGTH_;
    public final String DISKS_LENGTH_PC;
    public final FAULT_TOLERANCE_VMCONFIG_SPEC_FAULT_TOLERANCE_DISK_SPEC DISKS_;

    public FAULT_TOLERANCE_VMCONFIG_SPEC(String parent)
    {
        this.DYNAMIC_TYPE = parent + ".dynamicType";
        this.VM_CONFIG = parent + ".vmConfig";
        this.DISKS = parent + ".disks";
        this.DISKS_LENGTH_ = parent + ".disks._length";
        this.DISKS_LENGTH_PC = parent + ".disks.length";
        // The nested object receives the array path with no index, so for parent 'p' its DATASTORE
        // reads 'p.disks.datastore'.
        this.DISKS_ = new FAULT_TOLERANCE_VMCONFIG_SPEC_FAULT_TOLERANCE_DISK_SPEC(parent + ".disks");
    }
}
