/*
 * Holds property paths for a ClusterDrsFaults value under a caller-given prefix. The faultsByVm
 * entries chain to DRS_FAULTS_FAULTS_BY_VM, so their paths extend the same prefix.
 */
package com.vmware.vim.constants.vim.cluster;

public final class DRS_FAULTS
{
    public DRS_FAULTS(String parent)
    {
        DYNAMIC_TYPE = parent + ".dynamicType";
        REASON = parent + ".reason";
        FAULTS_BY_VM = parent + ".faultsByVm";
        FAULTS_BY_VM_LENGTH_ = parent + ".faultsByVm._length";
        FAULTS_BY_VM_LENGTH_PC = parent + ".faultsByVm.length";
        // The nested builder gets the array path with no element index, so its paths read like
        // "p.faultsByVm.vm".
        FAULTS_BY_VM_ = new DRS_FAULTS_FAULTS_BY_VM(parent + ".faultsByVm");
    }    
    
	public final String DYNAMIC_TYPE;
    public final String REASON;
    public final String FAULTS_BY_VM;
    public final String FAULTS_BY_VM_LENGTH_;
    public final String FAULTS_BY_VM_LENGTH_PC;
    public final DRS_FAULTS_FAULTS_BY_VM FAULTS_BY_VM_;
    
    public static final String TYPE_                = "ClusterDrsFaults";
    public static final String NS_TYPE_             = "vim25:" + TYPE_;
    
}
