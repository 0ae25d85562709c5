package com.vmware.vim.stats.exporter.chart.color;

import com.vmware.vim.srs.report.StatsReport;
import com.vmware.vim.srs.report.metric.StatMetric;

import java.util.Map;

/**
 * Interface for chart color provider.
 */
public interface ChartColor {

   /**
    * Gets map of metric colors ( color is represented
    * by its integer value).
    *
    * @param report the report
    * @return the map of metric colors
    */
	public <M extends StatMetric> Map<M, Integer> getMetricColors(StatsReport<M> report);
}
