/*
 * Declares how a HistoricalInterval is chosen for a TimeRange, and how intervals are refreshed
 * from a VimClient.
 */
package com.vmware.vim.stats.time;

import com.vmware.vim.binding.vim.HistoricalInterval;
import com.vmware.vim.common.vlsi.VimClient;

public interface HistoricIntervalResolver {

   public HistoricalInterval getHistoricInterval(TimeRange timeRange);
   
   public void refreshHistoricalIntervals(VimClient vimClient);
}
