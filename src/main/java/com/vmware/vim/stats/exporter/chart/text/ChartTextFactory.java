/*
 * Maps a chart type to the text provider implementation for that type, each built from the same
 * StatsDefinition and ChartResource. newChartText dispatches on the type to one of four typed
 * creators, which callers can also use directly when they need the specific text interface; each
 * call returns a new provider.
 */
package com.vmware.vim.stats.exporter.chart.text;

import com.vmware.vim.common.vim.StatsDefinition;
import com.vmware.vim.stats.exporter.chart.ChartResource;
import com.vmware.vim.stats.exporter.chart.ChartType;
import com.vmware.vim.stats.impl.exporter.chart.provider.BarChartTextProvider;
import com.vmware.vim.stats.impl.exporter.chart.provider.LineChartTextProvider;
import com.vmware.vim.stats.impl.exporter.chart.provider.PieChartTextProvider;
import com.vmware.vim.stats.impl.exporter.chart.provider.StackedLineChartTextProvider;

/**
 * Helper class for creating ChartText implementors via a specified chart type.
 */
public class ChartTextFactory {

   public static ChartText<?, ?> newChartText(ChartType chartType, StatsDefinition statsDefinition,
                                              ChartResource chartResource) {
      ChartText<?, ?> chartText = null;
      // Switching on a null chartType throws NullPointerException before any case is reached; a
      // constant without a case falls to the default and throws UnsupportedOperationException.
      switch (chartType) {
         case LineChart:
            chartText = newLineChartText(statsDefinition, chartResource);
            break;
         case StackedLineChart:
            chartText = newStackedLineChart(statsDefinition, chartResource);
            break;
         case PieChart:
            chartText = newPieChart(statsDefinition, chartResource);
            break;
         case BarChart:
            chartText = newBarChart(statsDefinition, chartResource);
            break;
         default:
            throw new UnsupportedOperationException("Unhandled chartType " + chartType);
      }
      return chartText;
   }

   /**
    * The typed creators return the narrow interface so callers need no cast, unlike newChartText,
    * whose wildcard result must be cast by its users.
    */
   public static LineChartText newLineChartText(StatsDefinition statsDefinition,
                                                ChartResource chartResource) {
      return new LineChartTextProvider(statsDefinition, chartResource);
   }

   public static StackedLineChartText newStackedLineChart(StatsDefinition statsDefinition,
                                                          ChartResource chartResource) {
      return new StackedLineChartTextProvider(statsDefinition, chartResource);
   }

   public static PieChartText newPieChart(StatsDefinition statsDefinition,
                                          ChartResource chartResource) {
      return new PieChartTextProvider(statsDefinition, chartResource);
   }

   public static BarChartText newBarChart(StatsDefinition statsDefinition,
                                          ChartResource chartResource) {
      return new BarChartTextProvider(statsDefinition, chartResource);
   }
}
