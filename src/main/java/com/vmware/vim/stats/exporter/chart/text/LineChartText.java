package com.vmware.vim.stats.exporter.chart.text;

import com.vmware.vim.srs.report.MultiplePointsReport;
import com.vmware.vim.srs.report.metric.StatSeriesMetric;

/**
 * Interface for line chart text providers.
 */
public interface LineChartText extends CartesianChartText<StatSeriesMetric, MultiplePointsReport> {
}
