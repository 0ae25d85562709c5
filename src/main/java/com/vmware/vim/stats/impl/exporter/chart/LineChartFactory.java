/*
 * Supplies plain line charts to the shared line-chart factory logic by creating a BaseLineChart,
 * while the chart resource goes straight to the superclass.
 */
package com.vmware.vim.stats.impl.exporter.chart;

import com.vmware.vim.stats.cil.chartbean.BaseLineChart;
import com.vmware.vim.stats.exporter.chart.ChartResource;
import com.vmware.vim.stats.exporter.chart.text.LineChartText;

/**
 * {@link BaseLineChart} factory.
 *
 */
class LineChartFactory extends AbstractLineChartFactory<BaseLineChart, LineChartText> {

   LineChartFactory(final ChartResource resource) {
      super(resource);
   }

   @Override
   protected BaseLineChart newChartInstance() {
      // Builds a new chart on every call, so callers never share one chart.
      return new BaseLineChart();
   }
}
