/*
 * Produces property paths for a per-disk fault record under a parent prefix. The disk member
 * appears both as a plain path and as a VIRTUAL_DISK_ID builder rooted at "parent.disk".
 */
package com.vmware.vim.constants.vim.cluster;

import com.vmware.vim.constants.vim.vm.device.VIRTUAL_DISK_ID;

public final class DRS_FAULTS_FAULTS_BY_VIRTUAL_DISK
{
    public DRS_FAULTS_FAULTS_BY_VIRTUAL_DISK(String parent)
    {
        DYNAMIC_TYPE = parent + ".dynamicType";
        VM = parent + ".vm";
        FAULT = parent + ".fault";
        // The fault array has two length paths, which differ only in the "._length" versus
        // ".length" suffix.
        FAULT_LENGTH_ = parent + ".fault._length";
        FAULT_LENGTH_PC = parent + ".fault.length";
        DISK = parent + ".disk";
        DISK_ = new VIRTUAL_DISK_ID(parent + ".disk");
    }    
    
	public final String DYNAMIC_TYPE;
    public final String VM;
    public final String FAULT;
    public final String FAULT_LENGTH_;
    public final String FAULT_LENGTH_PC;
    public final String DISK;
    public final VIRTUAL_DISK_ID DISK_;
    
    public static final String TYPE_                = "ClusterDrsFaultsFaultsByVirtualDisk";
    public static final String NS_TYPE_             = "vim25:" + TYPE_;
    
}
