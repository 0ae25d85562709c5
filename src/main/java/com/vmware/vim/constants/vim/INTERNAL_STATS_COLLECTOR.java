/*
 * Holds only the namespaced and plain type names, with no property paths.
 */
package com.vmware.vim.constants.vim;

public final class INTERNAL_STATS_COLLECTOR {
    public static final String NS_TYPE_ = "vim25:InternalStatsCollector";
    public static final String TYPE_ = "InternalStatsCollector";
}
