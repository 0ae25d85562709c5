package com.vmware.vim.stats.cil.chart;

/**
 * Stacked line chart Bean type
 */
public interface StackedLineChart extends LineChart {
}
