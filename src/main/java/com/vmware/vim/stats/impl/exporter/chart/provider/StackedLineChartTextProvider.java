/*
 * Supplies the text for stacked line charts by adapting the inherited line-chart text provider. It
 * replaces the legend provider with a composite that labels each series with its managed entity
 * name, adding the device when needed. It turns the single-managed-object check into a no-op, so
 * reports spanning several objects are accepted. When no title resource resolves, it falls back to
 * the VC label of the first VC stat.
 */
package com.vmware.vim.stats.impl.exporter.chart.provider;

import com.vmware.vim.common.text.TextSource;
import com.vmware.vim.common.vim.StatsDefinition;
import com.vmware.vim.srs.query.descriptor.ReportDescriptor;
import com.vmware.vim.srs.query.descriptor.VcMetricDescriptor;
import com.vmware.vim.srs.query.descriptor.VcStatDescriptor;
import com.vmware.vim.srs.report.MultiplePointsReport;
import com.vmware.vim.srs.report.Report;
import com.vmware.vim.srs.report.StatsReport;
import com.vmware.vim.srs.report.metric.StatMetric;
import com.vmware.vim.stats.exporter.chart.ChartResource;
import com.vmware.vim.stats.exporter.chart.text.StackedLineChartText;
import com.vmware.vim.stats.impl.exporter.chart.VcMetaDataRetriever;
import com.vmware.vim.stats.impl.exporter.chart.text.CompositeLegendProvider;
import com.vmware.vim.stats.impl.exporter.chart.text.DeviceDependentLegendProvider;
import com.vmware.vim.stats.impl.exporter.chart.text.LegendDeviceDependency;
import com.vmware.vim.stats.impl.exporter.chart.text.LegendProvider;

import java.util.Locale;

public class StackedLineChartTextProvider extends LineChartTextProvider
						             implements StackedLineChartText {

	private final VcMetaDataRetriever vcMetaData;
	
	public StackedLineChartTextProvider(StatsDefinition sd,
			ChartResource resource) {
		super(sd, resource);
		// Built from the same stats definition as the superclass; only the title fallback in
		// getTitle uses it.
		vcMetaData = new VcMetaDataRetriever(sd);
	}
	
	/**
	 * Overwrites the inherited legendProvider field with a composite holding a single device-aware
	 * name provider.
	 */
	protected void registerLegendProviders() {
		Locale locale = resource.getLocale();
		
		// One dependency checker is shared by the composite's device-aware provider; it compares
		// each metric with the report's other metrics.
		LegendDeviceDependency deviceDependency = new LegendDeviceDependency();
		CompositeLegendProvider baseLegendProvider = new CompositeLegendProvider();
		LegendProvider legendNameProvider = new LegendProvider() {
			public <T extends StatMetric> String getLegend(StatsReport<T> report, T metric) {
				return metric.getManagedEntityProperties().getName();
			}
		};
		baseLegendProvider.add(new DeviceDependentLegendProvider(
				legendNameProvider,
				deviceDependency,
				"report.legend.per_device",
				locale));
		
		// The composite returns MISSING only if its provider does, so the legend falls back to
		// TextSource.MISSING.
		this.legendProvider = baseLegendProvider;
	}
	
	protected void checkReportHasSingleMO(MultiplePointsReport report) {
		// Do nothing, multiple MOs are allowed for stacked line charts
	}
	
	public String getTitle(Report report) {
		String title = super.getTitle(report);
		
		// Reference comparison with the sentinel, so only the exact MISSING constant triggers the
		// fallback.
		if (title == TextSource.MISSING) {
			ReportDescriptor descriptor = report.getQuery().getReportDescriptor();
			
			// With no VC metric descriptors, the title stays MISSING.
			if (!descriptor.getVcMetricDescriptors().isEmpty()) {
				// Only the first VC descriptor names the chart, even when the report stacks
				// several stats.
				VcMetricDescriptor metricDescriptor = descriptor.getVcMetricDescriptors().get(0);
				VcStatDescriptor statDescriptor = metricDescriptor.getStatDescriptor();
				
				title = vcMetaData.getVcStatLabel(statDescriptor);
			}
		}
		
		return title;
	}
}
