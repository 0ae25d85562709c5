package com.vmware.vim.stats.impl.exporter.chart.text;

import com.vmware.vim.srs.report.StatsReport;
import com.vmware.vim.srs.report.metric.StatMetric;

/**
 * Provides legend for the chart.
 */
public interface LegendProvider {

   /**
    * Provides text for legend
    * 
    * @param report
    * @param statMetric
    * @return text for legend
    */
   <T extends StatMetric> String getLegend(StatsReport<T> report, T statMetric);
}
