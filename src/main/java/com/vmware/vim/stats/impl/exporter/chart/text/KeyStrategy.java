/*
 * Declares one generic method that maps a report and one of its metrics to a string key.
 */
package com.vmware.vim.stats.impl.exporter.chart.text;

import com.vmware.vim.srs.report.StatsReport;
import com.vmware.vim.srs.report.metric.StatMetric;

public interface KeyStrategy {

   <T extends StatMetric> String getKey(StatsReport<T> report, T statMetric);

}
