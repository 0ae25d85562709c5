package com.vmware.vim.stats.exporter.chart.text;

/**
 * Interface for stacked line charts text providers.
 */
public interface StackedLineChartText extends LineChartText {
}
