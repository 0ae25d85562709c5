package com.vmware.vim.stats.impl.exporter.chart.text;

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
public class LegendResourceFormatProvider extends LegendResourceProvider implements LegendProvider {

	protected final ReportTextProvider unitProvider;
	
	/**
	 * 
	 * @param resource A resource to use for resolving localized text for a given report and metric.
	 * @param resourceKeyStrategy The strategy to use for generating the key for the resource.
	 * @param unitProvider - the unit provider
	 */
	public LegendResourceFormatProvider(ChartResource resource, KeyStrategy resourceKeyStrategy, ReportTextProvider unitProvider) {
		super(resource, resourceKeyStrategy);
		this.unitProvider = unitProvider;
	}

	/**
	 * @return The unit and device
	 */
	@Override
	protected <T extends StatMetric> Object[] getFormatArguments(StatsReport<T> report,
			T metric) {
		// Argument order matters to the resource pattern: the unit text comes first and the device
		// second. The unit is passed on as returned, MISSING included.
		return new String[] {
				unitProvider.getText(report),
				metric.getDevice()
		};
	}
}
