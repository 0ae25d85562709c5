/*
 * Builds the paths of one fault tolerance disk spec under a parent prefix. The disk field is
 * available both as a string and as a nested virtual device path object rooted at the same '.disk'
 * path, so parent 'd' roots DISK_ at 'd.disk'.
 */
package com.vmware.vim.constants.vim.vm;

import com.vmware.vim.constants.vim.vm.device.VIRTUAL_DEVICE;

public final class FAULT_TOLERANCE_VMCONFIG_SPEC_FAULT_TOLERANCE_DISK_SPEC
{
    public static final String NS_TYPE_ = "vim25:FaultToleranceDiskSpec";
    public static final String TYPE_ = "FaultToleranceDiskSpec";
    public final String DYNAMIC_TYPE;
    public final String DISK;
    public final VIRTUAL_DEVICE DISK_;
    public final String DATASTORE;

    public FAULT_TOLERANCE_VMCONFIG_SPEC_FAULT_TOLERANCE_DISK_SPEC(String parent)
    {
        this.DYNAMIC_TYPE = parent + ".dynamicType";
        this.DISK = parent + ".disk";
        this.DISK_ = new VIRTUAL_DEVICE(parent + ".disk");
        this.DATASTORE = parent + ".datastore";
    }
}
