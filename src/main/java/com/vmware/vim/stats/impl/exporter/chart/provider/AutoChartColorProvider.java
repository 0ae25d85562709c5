/*
 * Maps every metric of a report to the same color value, -1. This is the same value
 * BaseChartColorProvider exposes as AUTO_COLOR.
 */
package com.vmware.vim.stats.impl.exporter.chart.provider;

import com.vmware.vim.srs.report.StatsReport;
import com.vmware.vim.srs.report.metric.StatMetric;
import com.vmware.vim.stats.exporter.chart.color.ChartColor;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The color provider for the AutoChart. Always returns the same color
 * 
 */
public class AutoChartColorProvider
      implements ChartColor {

   private static final Integer AUTO_COLOR = -1;

   @Override
   public <M extends StatMetric> Map<M, Integer> getMetricColors(StatsReport<M> report) {
      List<M> data = report.getData();
      // Sized to the metric count, since exactly one entry is added per metric.
      Map<M, Integer> metricColors = new HashMap<M, Integer>(data.size());
      for (M metric : data) {
         metricColors.put(metric, AUTO_COLOR);
      }
      return metricColors;
   }

}
