/*
 * Wraps another legend provider and keeps its legend unless that legend and the metric's device
 * are both non-empty and the dependency checker finds another series with the same stat and entity
 * but a different device. In that case the legend is rebuilt from a localized resource, with the
 * inner legend and the device as format arguments.
 */
package com.vmware.vim.stats.impl.exporter.chart.text;

import com.vmware.vim.common.util.EmptyUtil;
import com.vmware.vim.srs.report.StatsReport;
import com.vmware.vim.srs.report.metric.StatMetric;
import com.vmware.vim.stats.impl.exporter.chart.ReportTextResource;

import java.util.Locale;

public class DeviceDependentLegendProvider implements LegendProvider {
	private final LegendProvider legendProvider;
	private final LegendDeviceDependency deviceDependency;
	private final String resourceKeyForDevice;
	private final Locale locale;
	
	public DeviceDependentLegendProvider(LegendProvider legendProvider,
			LegendDeviceDependency deviceDependency, String resourceKeyForDevice, Locale locale) {
		this.legendProvider = legendProvider;
		this.deviceDependency = deviceDependency;
		this.resourceKeyForDevice = resourceKeyForDevice;
		this.locale = locale;
	}

	public <T extends StatMetric> String getLegend(StatsReport<T> report,
			T metric) {
		String legend = this.legendProvider.getLegend(report, metric);
		String device = metric.getDevice();
		
		// An empty legend, including an empty inner result, or a metric without a device is
		// returned unchanged.
		if (!EmptyUtil.isEmpty(legend) && !EmptyUtil.isEmpty(device)) {
			if (this.deviceDependency.isDeviceDependent(report, metric)) {
				// The text resource is fetched on every call for the stored locale, and the legend
				// and device are passed in that order.
				legend = ReportTextResource.getTextResource(this.locale).getString(
						this.resourceKeyForDevice,
						legend, device);
			}
		}
		
		return legend;
	}
}
