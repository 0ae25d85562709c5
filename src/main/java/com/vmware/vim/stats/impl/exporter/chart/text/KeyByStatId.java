package com.vmware.vim.stats.impl.exporter.chart.text;

import com.vmware.vim.srs.report.StatsReport;
import com.vmware.vim.srs.report.metric.StatMetric;

/**
 * Implementation of {@link KeyStrategy} based on {@link MetricDescriptor} ID.
 *
 */
public class KeyByStatId implements KeyStrategy {

	/**
	 * {@inheritDoc}
	 * 
	 * Returns the metric descriptor ID of the metric.
	 * 
	 * @see MetricDescriptor#getId()
	 */
	public <T extends StatMetric> String getKey(StatsReport<T> report, T metric) {
		// Ignores the device, so all devices of one metric share a key.
		return metric.getMetricDescriptor().getId();
	}

}
