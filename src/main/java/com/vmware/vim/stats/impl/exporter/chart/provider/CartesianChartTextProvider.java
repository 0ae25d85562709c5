/*
 * Abstract layer that joins the title, unit and legend logic of BaseChartTextProvider with the
 * CartesianChartText interface. It adds no behavior of its own; concrete subclasses supply the
 * axis-label methods.
 */
package com.vmware.vim.stats.impl.exporter.chart.provider;

import com.vmware.vim.common.vim.StatsDefinition;
import com.vmware.vim.srs.report.StatsReport;
import com.vmware.vim.srs.report.metric.StatMetric;
import com.vmware.vim.stats.exporter.chart.ChartResource;
import com.vmware.vim.stats.exporter.chart.text.CartesianChartText;

/**
 * Base text provider for cartesian charts
 */
public abstract class CartesianChartTextProvider<M extends StatMetric, R extends StatsReport<M>>
      extends BaseChartTextProvider<M, R>
      implements CartesianChartText<M, R> {

   protected CartesianChartTextProvider(StatsDefinition newStatsDefinition, ChartResource chartResource) {
      super(newStatsDefinition, chartResource);
   }
}
