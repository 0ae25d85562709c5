package com.vmware.vim.stats.impl.exporter.chart.text;

import com.vmware.vim.srs.report.Report;
import com.vmware.vim.stats.exporter.chart.ChartResource;

/**
 * Implementation of {@link TitleResourceFormatProvider} that generates the
 * title resource key by appending the {@link ReportDescriptor#getId()} to a
 * given resource prefix.
 * 
 */
public class TitleResourceProviderByReportId extends
		TitleResourceFormatProvider {

	/**
	 * 
	 * @param resource
	 *            The resource from which to get the title
	 * @param resourcePrefix
	 *            The prefix of the resource that composes the title of the
	 *            chart
	 * @param unitProvider
	 *            The unit provider whose {@link String} text is added to the
	 *            title
	 */
	public TitleResourceProviderByReportId(ChartResource resource,
			String resourcePrefix, ReportTextProvider unitProvider) {
		super(resource, resourcePrefix, unitProvider);
	}

	/**
	 * @see AbstractReportTextResourceProvider#getResourceKey(Report)
	 * 
	 * @return Prefix+{@link ReportDescriptor#getId()}
	 */
	@Override
	protected String getResourceKey(Report report) {
		// Never returns MISSING, so a resource lookup is always made. For example, prefix "title."
		// and report id "r1" give "title.r1".
		return this.resourcePreffix + report.getQuery().getReportDescriptor().getId();
	}

}
