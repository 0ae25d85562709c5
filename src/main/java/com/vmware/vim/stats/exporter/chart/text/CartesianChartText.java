package com.vmware.vim.stats.exporter.chart.text;

import com.vmware.vim.srs.report.StatsReport;
import com.vmware.vim.srs.report.metric.StatMetric;

/**
 * Interface for cartesian chart texts
 */
public interface CartesianChartText<M extends StatMetric, R extends StatsReport<M>> extends ChartText<M, R> {

   /**
    * Returns the label on the x axis.
    *
    * @param report
    *                the given Report
    * @return a {@link String} object with the domain axis label
    */
   String getDomainAxisLabel(R report);

   /**
    * Returns the label on the y axis.
    *
    * @param report
    *                the given Report
    * @return a {@link String} object with the range axis label
    */
   String getRangeAxisLabel(R report);
}
