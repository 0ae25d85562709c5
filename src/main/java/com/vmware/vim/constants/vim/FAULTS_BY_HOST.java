/*
 * Builds paths for a FaultsByHost value: a host path and a faults array path. The faults array
 * gets length paths but no nested element helper.
 */
package com.vmware.vim.constants.vim;

public final class FAULTS_BY_HOST
{
    public static final String TYPE_ = "FaultsByHost";

    public static final String NS_TYPE_ = "vim25:FaultsByHost";


    public final String DYNAMIC_TYPE;

    public final String HOST;

    public final String FAULTS;

    // Array length: _length
    // Array length: length
    public final String FAULTS_LENGTH_;
    public final String FAULTS_LENGTH_PC;


    public FAULTS_BY_HOST(String parent)
    {
        this.DYNAMIC_TYPE = parent + ".dynamicType";
        this.HOST = parent + ".host";
        this.FAULTS = parent + ".faults";
        // For parent "f", these yield "f.faults._length" and "f.faults.length". Both derive from
        // FAULTS, which must be set first.
        this.FAULTS_LENGTH_ = FAULTS + "._length";
        this.FAULTS_LENGTH_PC = FAULTS + ".length";
    }
}
