/*
 * Builds the dotted property paths of a secondary fault tolerance config object under a
 * caller-given parent prefix. It matches the primary counterpart, except that a single PRIMARY_VM
 * path takes the place of the secondaries array paths.
 */
package com.vmware.vim.constants.vim.vm;

public final class FAULT_TOLERANCE_SECONDARY_CONFIG_INFO
{
    public static final String NS_TYPE_ = "vim25:FaultToleranceSecondaryConfigInfo";
    public static final String TYPE_ = "FaultToleranceSecondaryConfigInfo";
    public final String DYNAMIC_TYPE;
    public final String ROLE;
    public final String INSTANCE_UUIDS;
    public final String INSTANCE_UUIDS_LENGTH_;
    public final String INSTANCE_UUIDS_LENGTH_PC;
    public final String CONFIG_PATHS;
    public final String CONFIG_PATHS_LENGTH_;
    public final String CONFIG_PATHS_LENGTH_PC;
    public final String ORPHANED;
    public final String PRIMARY_VM;

    /**
     * A parent of 'ft' yields ROLE 'ft.role' and PRIMARY_VM 'ft.primaryVM'; no separator or null
     * check is made on parent.
     */
    public FAULT_TOLERANCE_SECONDARY_CONFIG_INFO(String parent)
    {
        this.DYNAMIC_TYPE = parent + ".dynamicType";
        this.ROLE = parent + ".role";
        this.INSTANCE_UUIDS = parent + ".instanceUuids";
        this.INSTANCE_UUIDS_LENGTH_ = parent + ".instanceUuids._length";
        this.INSTANCE_UUIDS_LENGTH_PC = parent + ".instanceUuids.length";
        this.CONFIG_PATHS = parent + ".configPaths";
        this.CONFIG_PATHS_LENGTH_ = parent + ".configPaths._length";
        this.CONFIG_PATHS_LENGTH_PC = parent + ".configPaths.length";
        this.ORPHANED = parent + ".orphaned";
        this.PRIMARY_VM = parent + ".primaryVM";
    }
}
