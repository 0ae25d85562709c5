/*
 * Adds the axis-label step shared by charts with a domain and a range axis to the base
 * chart-building sequence.
 */
package com.vmware.vim.stats.impl.exporter.chart;

import com.vmware.vim.srs.report.StatsReport;
import com.vmware.vim.srs.report.metric.StatMetric;
import com.vmware.vim.stats.cil.chartbean.AbstractCartesianChart;
import com.vmware.vim.stats.exporter.chart.ChartResource;
import com.vmware.vim.stats.exporter.chart.text.CartesianChartText;

abstract class AbstractCartesianChartFactory<C extends AbstractCartesianChart<?>, CT extends CartesianChartText<M, R>, M extends StatMetric, R extends StatsReport<M>>
      extends AbstractChartFactory<C, CT, M, R> {

   AbstractCartesianChartFactory(ChartResource chartResource) {
      super(chartResource);
   }

   /**
    * Runs after the title is set; both labels come from the text provider for this report, and the
    * bar factory's override calls this first so they are kept.
    */
   @Override
   protected void configureChartTextProviderData(C chart, R report, CT chartTextProvider) {
      chart.setDomainAxisLabel(chartTextProvider.getDomainAxisLabel(report));
      chart.setRangeAxisLabel(chartTextProvider.getRangeAxisLabel(report));
   }
}
