/*
 * Gives "prefix.key" and "prefix.value" paths for a statistics value; note that its type names,
 * such as "vim25:InternalStatsValue", differ from the class name.
 */
package com.vmware.vim.constants.vim;

public final class INTERNAL_STATS_COLLECTOR_STATS_VALUE {
    public static final String NS_TYPE_ = "vim25:InternalStatsValue";
    public static final String TYPE_ = "InternalStatsValue";

    public final String DYNAMIC_TYPE;
    public final String KEY;
    public final String VALUE;

    public INTERNAL_STATS_COLLECTOR_STATS_VALUE(final String prefix) {
        DYNAMIC_TYPE = prefix + '.' + "dynamicType";
        KEY = prefix + '.' + "key";
        VALUE = prefix + '.' + "value";
	}
}
