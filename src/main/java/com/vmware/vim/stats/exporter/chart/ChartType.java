/*
 * Names the four chart kinds as enum constants.
 */
package com.vmware.vim.stats.exporter.chart;

/**
 * Chart types.
 */
public enum ChartType {
	
	LineChart,
	StackedLineChart,
	PieChart, 
	BarChart
}
