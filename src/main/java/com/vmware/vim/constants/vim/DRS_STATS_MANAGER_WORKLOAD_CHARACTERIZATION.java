/*
 * Builds the property paths of a workload characterization record from a prefix; key, outstanding
 * IO, IO size, read percent and random percent each become the prefix plus the member name, such
 * as "c.readPercent" for prefix "c".
 */
package com.vmware.vim.constants.vim;

public final class DRS_STATS_MANAGER_WORKLOAD_CHARACTERIZATION
{
    public final static String NS_TYPE_ = "vim25:DrsWorkloadCharacterization";
    public final static String TYPE_ = "DrsWorkloadCharacterization";

    public final String DYNAMIC_TYPE;
    public final String KEY;
    public final String OUTSTANDING_IO;
    public final String IO_SIZE;
    public final String READ_PERCENT;
    public final String RANDOM_PERCENT;

    public DRS_STATS_MANAGER_WORKLOAD_CHARACTERIZATION(String prefix)
    {
        DYNAMIC_TYPE = prefix + ".dynamicType";
        KEY = prefix + ".key";
        OUTSTANDING_IO = prefix + ".outstandingIo";
        IO_SIZE = prefix + ".ioSize";
        READ_PERCENT = prefix + ".readPercent";
        RANDOM_PERCENT = prefix + ".randomPercent";
    }
}
