package com.vmware.vim.stats.exporter.chart.text;

import com.vmware.vim.srs.report.SinglePointReport;
import com.vmware.vim.srs.report.metric.StatSampleMetric;

/**
 * Interface for pie chart text providers.
 */
public interface PieChartText extends ChartText<StatSampleMetric, SinglePointReport> {

   /**
    * Returns the label for pie total part.
    *
    * @param report
    *                the given Report
    * @return the pie's total part label
    */
   String getTotalLabel(SinglePointReport report);
}
