/*
 * Computes the property paths of one ExternalStatsManagerMetricValueMap under a caller-given
 * prefix. The statValues array gets two length paths. It also gets a nested time-value-pair helper
 * whose own paths sit under "<parent>.statValues", so element fields reuse the same dotted scheme.
 */
package com.vmware.vim.constants.vim;

public final class EXTERNAL_STATS_MANAGER_METRIC_VALUE_MAP
{
    public static final String TYPE_ = "ExternalStatsManagerMetricValueMap";

    public static final String NS_TYPE_ = "vim25:ExternalStatsManagerMetricValueMap";


    public final String DYNAMIC_TYPE;

    public final String METRIC_TYPE;

    public final String START_TIME_MS;

    public final String STAT_VALUES;

    // Array length: _length
    // Array length: length
    public final EXTERNAL_STATS_MANAGER_TIME_VALUE_PAIR STAT_VALUES_;
    public final String STAT_VALUES_LENGTH_;
    public final String STAT_VALUES_LENGTH_PC;


    /**
     * The parent string is used as given. Nothing checks or trims it, so any trailing dot would be
     * doubled in every path.
     */
    public EXTERNAL_STATS_MANAGER_METRIC_VALUE_MAP(String parent)
    {
        this.DYNAMIC_TYPE = parent + ".dynamicType";
        this.METRIC_TYPE = parent + ".metricType";
        this.START_TIME_MS = parent + ".startTimeMs";
        this.STAT_VALUES = parent + ".statValues";
        // STAT_VALUES must be assigned before this line, because Java rejects reading a blank
        // final field before it is assigned. With parent "m", this gives "m.statValues._length".
        this.STAT_VALUES_LENGTH_ = STAT_VALUES + "._length";
        this.STAT_VALUES_LENGTH_PC = STAT_VALUES + ".length";
        // Built eagerly, so every map instance also allocates one pair helper. For parent "m", the
        // helper's VALUE is "m.statValues.value".
        this.STAT_VALUES_ = new EXTERNAL_STATS_MANAGER_TIME_VALUE_PAIR(STAT_VALUES);
    }
}
