package com.vmware.vim.stats.impl.exporter.chart.text;

import com.vmware.vim.common.text.TextSource;
import com.vmware.vim.srs.report.StatsReport;
import com.vmware.vim.srs.report.metric.StatMetric;
import com.vmware.vim.stats.exporter.chart.ChartResource;

/**
 * {@link LegendProvider} implementation which resolves a resource for
 * the given {@link StatsReport} and {@link StatMetric} located by
 * {@link KeyStrategy}.
 * The resources are generated with a format arguments - see {@link #getFormatArguments(StatsReport, StatMetric)}.
 *
 */
public class LegendResourceProvider implements LegendProvider {

	/**
	 * Source of the localized legend text.
	 */
	protected final ChartResource resource;
	/**
	 * Decides the lookup key; a MISSING key means no legend.
	 */
	protected final KeyStrategy resourceKeyStrategy;
	
	/**
	 * 
	 * @param resource A resource to use for resolving localized text for a given report and metric.
	 * @param resourceKeyStrategy The strategy to use for generating the key for the resource.
	 */
	public LegendResourceProvider(ChartResource resource, KeyStrategy resourceKeyStrategy) {
		this.resource = resource;	
		this.resourceKeyStrategy = resourceKeyStrategy;
	}
	
	/**
	 * @return The format arguments to pass to the resource provider. Empty list
	 *         by default.
	 */
	protected <T extends StatMetric> Object[] getFormatArguments(StatsReport<T> report,
			T metric) {
		// A fresh empty array; LegendResourceFormatProvider overrides this to supply the unit and
		// device.
		return new Object[0];
	}

	/**
	 * {@inheritDoc}
	 */
	public <T extends StatMetric> String getLegend(StatsReport<T> report,
			T metric) {
		String result = TextSource.MISSING;
		
		String resourceKey = resourceKeyStrategy.getKey(report, metric);
		
		// Reference check against the MISSING constant. When the strategy cannot build a key, the
		// resource is never asked and MISSING is returned so a composite provider can try the next
		// one.
		if (resourceKey != TextSource.MISSING) {
			Object[] formatArguments = getFormatArguments(report, metric);
			result = resource.getString(resourceKey, formatArguments);
		}
		
		return result;
	}
}
