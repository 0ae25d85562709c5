/*
 * Turns a stats report into another report of the same type.
 */
package com.vmware.vim.stats.webui.chart;

import com.vmware.vim.srs.report.StatsReport;

public interface ReportTransformer<R extends StatsReport<?>> {
   public R transform(R report);
}
