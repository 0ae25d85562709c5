package com.vmware.vim.stats.impl.exporter.chart.text;

import com.vmware.vim.common.text.TextSource;
import com.vmware.vim.common.util.EmptyUtil;
import com.vmware.vim.srs.report.StatsReport;
import com.vmware.vim.srs.report.metric.StatMetric;

/**
 * Implementation of {@link KeyStrategy} based on {@link MetricDescriptor} ID
 * and {@link StatMetric} device ID.
 * 
 */
public class KeyByStatIdAndDeviceId implements KeyStrategy {

	/**
	 * {@inheritDoc}
	 * 
	 * Returns the metric descriptor ID and device ID combination.
	 * 
	 * @see MetricDescriptor#getId(),
	 *      StatMetric#getDevice()
	 */
	public <T extends StatMetric> String getKey(StatsReport<T> report,
			T metric) {
		String result = TextSource.MISSING;

		String device = metric.getDevice();
		// An empty device or "*" gives MISSING, so a composite provider can fall back to another
		// strategy.
		if (!EmptyUtil.isEmpty(device) && !"*".equals(device)) {
			// For example, descriptor id "m" and device "2" give the key "m.2".
			result = metric.getMetricDescriptor().getId() + "."
					+ metric.getDevice();
		}

		return result;
	}

}
