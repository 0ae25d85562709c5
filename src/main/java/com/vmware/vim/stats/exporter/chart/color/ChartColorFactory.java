package com.vmware.vim.stats.exporter.chart.color;

import com.vmware.vim.stats.exporter.chart.ChartResource;
import com.vmware.vim.stats.impl.exporter.chart.provider.BaseChartColorProvider;

/**
 * Factory for chart colors.
 */
public class ChartColorFactory {

   /**
    * Constructs a new ChartColor for determining the color
    * of the metrics of the report.
    *
    * @param chartResource the chart resource
    * @return a new ChartColor
    */
   public static ChartColor newChartColor(ChartResource chartResource) {
      // Each call creates a new provider bound to the given resource; nothing is shared between
      // calls.
      return new BaseChartColorProvider(chartResource);
   }

}
