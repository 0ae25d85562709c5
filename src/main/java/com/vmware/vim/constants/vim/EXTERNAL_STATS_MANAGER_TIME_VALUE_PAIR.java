/*
 * Produces the dynamicType, duration and value paths of one ExternalStatsManagerTimeValuePair,
 * rooted at the prefix passed in.
 */
package com.vmware.vim.constants.vim;

public final class EXTERNAL_STATS_MANAGER_TIME_VALUE_PAIR
{
    public static final String TYPE_ = "ExternalStatsManagerTimeValuePair";

    public static final String NS_TYPE_ = "vim25:ExternalStatsManagerTimeValuePair";


    public final String DYNAMIC_TYPE;

    public final String DURATION;

    public final String VALUE;


    /**
     * The metric value map passes its statValues path here. A parent of "m.statValues" gives
     * "m.statValues.duration".
     */
    public EXTERNAL_STATS_MANAGER_TIME_VALUE_PAIR(String parent)
    {
        this.DYNAMIC_TYPE = parent + ".dynamicType";
        this.DURATION = parent + ".duration";
        this.VALUE = parent + ".value";
    }
}
