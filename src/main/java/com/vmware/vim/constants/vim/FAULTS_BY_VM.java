/*
 * Builds paths for a FaultsByVM value, matching the host variant but with a vm path in place of
 * host. The faults array again has length paths only.
 */
package com.vmware.vim.constants.vim;

public final class FAULTS_BY_VM
{
    public static final String TYPE_ = "FaultsByVM";

    public static final String NS_TYPE_ = "vim25:FaultsByVM";


    public final String DYNAMIC_TYPE;

    public final String VM;

    public final String FAULTS;

    // Array length: _length
    // Array length: length
    public final String FAULTS_LENGTH_;
    public final String FAULTS_LENGTH_PC;


    public FAULTS_BY_VM(String parent)
    {
        this.DYNAMIC_TYPE = parent + ".dynamicType";
        this.VM = parent + ".vm";
        this.FAULTS = parent + ".faults";
        // For parent "f", the two length paths are "f.faults._length" and "f.faults.length".
        this.FAULTS_LENGTH_ = FAULTS + "._length";
        this.FAULTS_LENGTH_PC = FAULTS + ".length";
    }
}
