/*
 * Gives the root property paths of the stats manager as static constants with no prefix. It builds
 * two nested path objects at class load from this package's workload and IORM-status classes.
 */
package com.vmware.vim.constants.vim;

public final class DRS_STATS_MANAGER
{
    public final static String NS_TYPE_ = "vim25:DrsStatsManager";
    public final static String TYPE_ = "DrsStatsManager";

    public final static String INJECTOR_WORKLOAD = "injectorWorkload";
    public final static String INJECTOR_WORKLOAD_LENGTH_ = "injectorWorkload._length";
    public final static String INJECTOR_WORKLOAD_LENGTH_PC = "injectorWorkload.length";
    /**
     * Created once at class initialisation; its KEY is "injectorWorkload.key" and its
     * CORRELATION_.STATE is "injectorWorkload.correlation.state".
     */
    public final static DRS_STATS_MANAGER_INJECTOR_WORKLOAD INJECTOR_WORKLOAD_ = new DRS_STATS_MANAGER_INJECTOR_WORKLOAD("injectorWorkload");
    public final static String HOST_IORM_STATUS = "hostIormStatus";
    public final static String HOST_IORM_STATUS_LENGTH_ = "hostIormStatus._length";
    public final static String HOST_IORM_STATUS_LENGTH_PC = "hostIormStatus.length";
    public final static DRS_STATS_MANAGER_HOST_IORM_STATUS HOST_IORM_STATUS_ = new DRS_STATS_MANAGER_HOST_IORM_STATUS("hostIormStatus");
}
