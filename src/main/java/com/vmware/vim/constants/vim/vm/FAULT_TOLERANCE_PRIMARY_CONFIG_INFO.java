/*
 * Turns a parent path prefix into the dotted property paths of a primary fault tolerance config
 * object, one public final string per field, all fixed once in the constructor. Each array-valued
 * field (instanceUuids, configPaths, secondaries) gets three paths: the bare name, a '._length'
 * form and a '.length' form.
 */
package com.vmware.vim.constants.vim.vm;

public final class FAULT_TOLERANCE_PRIMARY_CONFIG_INFO
{
    /**
     * The two static type names are the same for every instance; one carries the 'vim25:'
     * namespace prefix and the other leaves it off.
     */
    public static final String NS_TYPE_ = "vim25:FaultTolerancePrimaryConfigInfo";
    public static final String TYPE_ = "FaultTolerancePrimaryConfigInfo";
    public final String DYNAMIC_TYPE;
    public final String ROLE;
    public final String INSTANCE_UUIDS;
    public final String INSTANCE_UUIDS_LENGTH_;
    public final String INSTANCE_UUIDS_LENGTH_PC;
    public final String CONFIG_PATHS;
    public final String CONFIG_PATHS_LENGTH_;
    public final String CONFIG_PATHS_LENGTH_PC;
    public final String ORPHANED;
    public final String SECONDARIES;
    public final String SECONDARIES_LENGTH_;
    public final String SECONDARIES_LENGTH_PC;

    /**
     * Parent is prefixed verbatim, so a parent of 'ft' gives ROLE 'ft.role' and
     * SECONDARIES_LENGTH_ 'ft.secondaries._length'.
     */
    public FAULT_TOLERANCE_PRIMARY_CONFIG_INFO(String parent)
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
        this.SECONDARIES = parent + ".secondaries";
        this.SECONDARIES_LENGTH_ = parent + ".secondaries._length";
        this.SECONDARIES_LENGTH_PC = parent + ".secondaries.length";
    }
}
