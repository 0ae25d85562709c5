package com.vmware.vim.stats.exporter.chart.text;

import com.vmware.vim.srs.report.SinglePointReport;
import com.vmware.vim.srs.report.metric.StatSampleMetric;

/**
 * Interface for bar chart text providers.
 */
public interface BarChartText extends CartesianChartText<StatSampleMetric, SinglePointReport> {

   /**
    * Returns an array {@link String} with labels (legends) for all bars.
    *
    * @param report
    *                the given Report
    * @return an array with bars labels
    */
   String[] getBarLabels(SinglePointReport report);
}
