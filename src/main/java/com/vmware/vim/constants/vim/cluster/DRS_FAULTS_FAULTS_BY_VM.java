/*
 * Property paths for a per-VM fault record, each formed as the parent plus a dotted name. With
 * parent "r.faultsByVm", FAULT becomes "r.faultsByVm.fault" and FAULT_LENGTH_ becomes
 * "r.faultsByVm.fault._length".
 */
package com.vmware.vim.constants.vim.cluster;

public final class DRS_FAULTS_FAULTS_BY_VM
{
    public DRS_FAULTS_FAULTS_BY_VM(String parent)
    {
        DYNAMIC_TYPE = parent + ".dynamicType";
        VM = parent + ".vm";
        FAULT = parent + ".fault";
        FAULT_LENGTH_ = parent + ".fault._length";
        FAULT_LENGTH_PC = parent + ".fault.length";
    }    
    
	public final String DYNAMIC_TYPE;
    public final String VM;
    public final String FAULT;
    public final String FAULT_LENGTH_;
    public final String FAULT_LENGTH_PC;
    
    public static final String TYPE_                = "ClusterDrsFaultsFaultsByVm";
    public static final String NS_TYPE_             = "vim25:" + TYPE_;
    
}
