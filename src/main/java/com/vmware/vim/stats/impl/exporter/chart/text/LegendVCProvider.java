/*
 * Labels a series with the VC metadata label of its stat. Metrics whose descriptor is not a VC
 * descriptor give TextSource.MISSING, so a composite provider moves on to its next provider.
 */
package com.vmware.vim.stats.impl.exporter.chart.text;

import com.vmware.vim.common.text.TextSource;
import com.vmware.vim.common.vim.StatsDefinition;
import com.vmware.vim.srs.query.descriptor.VcMetricDescriptor;
import com.vmware.vim.srs.query.descriptor.VcStatDescriptor;
import com.vmware.vim.srs.report.StatsReport;
import com.vmware.vim.srs.report.metric.StatMetric;
import com.vmware.vim.stats.impl.exporter.chart.VcMetaDataRetriever;

/**
 * {@link LegendProvider} implementation which returns the VC legend of the
 * metric.
 * 
 */
public class LegendVCProvider implements LegendProvider {

	private final VcMetaDataRetriever vcMetaDataRetriever;

	public LegendVCProvider(StatsDefinition sd) {
		vcMetaDataRetriever = new VcMetaDataRetriever(sd);
	}

	/**
	 * {@inheritDoc}
	 */
	public <T extends StatMetric> String getLegend(StatsReport<T> report,
			T metric) {
		String result = TextSource.MISSING;

		// This check also rules out a null descriptor, which likewise yields MISSING.
		if (metric.getMetricDescriptor() instanceof VcMetricDescriptor) {
			VcStatDescriptor statDesc = ((VcMetricDescriptor) metric
					.getMetricDescriptor()).getStatDescriptor();
			// The retriever is created once per provider from the stats definition and reused for
			// every metric.
			result = vcMetaDataRetriever.getVcStatLabel(statDesc);
		}

		return result;
	}

}
