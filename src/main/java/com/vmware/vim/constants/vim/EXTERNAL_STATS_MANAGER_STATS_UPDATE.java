/*
 * Computes paths for an ExternalStatsManagerStatsUpdate and chains into nested helpers.
 * Constructing it builds a metric-value-map helper for statsData, which in turn builds a
 * time-value-pair helper for statValues, so one call yields the whole three-level path tree.
 */
package com.vmware.vim.constants.vim;

public final class EXTERNAL_STATS_MANAGER_STATS_UPDATE
{
    public static final String TYPE_ = "ExternalStatsManagerStatsUpdate";

    public static final String NS_TYPE_ = "vim25:ExternalStatsManagerStatsUpdate";


    public final String DYNAMIC_TYPE;

    public final String ENTITY;

    public final String STATS_DATA;

    // Array length: _length
    // Array length: length
    public final EXTERNAL_STATS_MANAGER_METRIC_VALUE_MAP STATS_DATA_;
    public final String STATS_DATA_LENGTH_;
    public final String STATS_DATA_LENGTH_PC;


    public EXTERNAL_STATS_MANAGER_STATS_UPDATE(String parent)
    {
        this.DYNAMIC_TYPE = parent + ".dynamicType";
        this.ENTITY = parent + ".entity";
        // STATS_DATA is assigned before its length paths and helper, which all read it.
        this.STATS_DATA = parent + ".statsData";
        this.STATS_DATA_LENGTH_ = STATS_DATA + "._length";
        this.STATS_DATA_LENGTH_PC = STATS_DATA + ".length";
        // For parent "u", this gives STATS_DATA_.STAT_VALUES_.DURATION as
        // "u.statsData.statValues.duration".
        this.STATS_DATA_ = new EXTERNAL_STATS_MANAGER_METRIC_VALUE_MAP(STATS_DATA);
    }
}
