package com.vmware.vim.stats.time;

import com.vmware.vim.PerfInterval;
import com.vmware.vim.common.lifecycle.Destroyable;

/**
 * Provides information about Historic Intervals supported by the current service instance
 */
public interface HistoricIntervalResolver extends Destroyable {
   
   /**
    * Returns a {@link PerfInterval} instance from the supported intervals that is of the shortest period enclosing the given {@link TimeRange} instance.
    */
   PerfInterval getHistoricInterval(TimeRange timeRange);

}
