package com.vmware.vim.stats.impl.exporter.chart.text;

import com.vmware.vim.srs.query.descriptor.MetricDescriptor;
import com.vmware.vim.srs.query.descriptor.VcMetricDescriptor;
import com.vmware.vim.srs.report.StatsReport;
import com.vmware.vim.srs.report.metric.StatMetric;

import java.util.List;
import java.util.Objects;

/**
 * Decides whether a series needs its device in the legend to be told apart from the other series
 * in the same report.
 */
public class LegendDeviceDependency {
	
	public <T extends StatMetric> boolean isDeviceDependent(StatsReport<T> report, T metric) {
		// Non-VC descriptors are never device dependent.
		if (!(metric.getMetricDescriptor() instanceof VcMetricDescriptor)) {
			return false;
		}
		
		VcMetricDescriptor metricDescriptor = (VcMetricDescriptor) metric.getMetricDescriptor();
		boolean result = false;
		String metricDevice = metric.getDevice();
		List<T> data = report.getData();
		for (T workReportMetric : data) {
			// True only if some other series, compared by reference so the metric itself is
			// skipped, has a different device, an equal VC stat descriptor and equal managed
			// entity properties. The scan stops at the first match.
			if (workReportMetric != metric && !Objects.equals(metricDevice, workReportMetric.getDevice())
					&& equalsVcMetricDescriptor(metricDescriptor, workReportMetric.getMetricDescriptor())
					&& workReportMetric.getManagedEntityProperties().equals(metric.getManagedEntityProperties())) {
				result = true;
			    break;
			}
		}
		
		return result;
	}
	
	/**
	 * Checks two VC metric descriptors for equality solely on the basis of
	 * their VC stat descriptors.
	 * 
	 * @param originalVcMetricDescriptor
	 * @param otherMetricDescriptor
	 * @return True if both metric descriptors are of VC type and their VC stat
	 *         descriptors are equal.
	 */
	private static boolean equalsVcMetricDescriptor(
			VcMetricDescriptor originalVcMetricDescriptor,
			MetricDescriptor otherMetricDescriptor) {
		// Ignores every field of the descriptors except the stat descriptor.
		return otherMetricDescriptor instanceof VcMetricDescriptor
				&& originalVcMetricDescriptor.getStatDescriptor().equals(
						((VcMetricDescriptor) otherMetricDescriptor)
								.getStatDescriptor());
	}

}
