/*
 * Supplies stacked line charts to the shared line-chart factory logic by creating a
 * BaseStackedLineChart, passing the chart resource unchanged to the superclass.
 */
package com.vmware.vim.stats.impl.exporter.chart;

import com.vmware.vim.stats.cil.chartbean.BaseStackedLineChart;
import com.vmware.vim.stats.exporter.chart.ChartResource;
import com.vmware.vim.stats.exporter.chart.text.StackedLineChartText;

/**
 * {@link BaseStackedLineChart} factory.
 *
 */
class StackedLineChartFactory extends AbstractLineChartFactory<BaseStackedLineChart, StackedLineChartText> {

   StackedLineChartFactory(final ChartResource resource) {
      super(resource);
   }

   @Override
   protected BaseStackedLineChart newChartInstance() {
      // Builds a new stacked chart on every call, so no chart is shared between callers.
      return new BaseStackedLineChart();
   }

}
