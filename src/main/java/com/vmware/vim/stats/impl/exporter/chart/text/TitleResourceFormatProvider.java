package com.vmware.vim.stats.impl.exporter.chart.text;

import com.vmware.vim.srs.report.Report;
import com.vmware.vim.stats.exporter.chart.ChartResource;

/**
 * Base {@link ReportTextProvider} implementation that resolves the title from
 * {@link ChartResource} and formats it with the unit provided by
 * {@link #unitProvider}.
 * 
 * 
 * @see AbstractReportTextResourceProvider#getResourceKey(Report)
 */
abstract class TitleResourceFormatProvider extends
		AbstractReportTextResourceProvider implements ReportTextProvider {

	/**
	 * Supplies the single format argument for every title built by the subclasses.
	 */
	protected final ReportTextProvider unitProvider;

	/**
	 * 
	 * @param resource
	 *            The resource to use to retrieve text from
	 * @param resourcePrefix
	 *            The prefix to prepend to <i>resourceKey</i> to compose the
	 *            resource that will be used to compose the title
	 * @param unitProvider
	 *            The provider of the unit of the report
	 */
	public TitleResourceFormatProvider(ChartResource resource,
			String resourcePrefix, ReportTextProvider unitProvider) {
		super(resource, resourcePrefix);
		this.unitProvider = unitProvider;
	}

	/**
	 * @return The unit of the report
	 */
	@Override
	protected Object[] getFormatArguments(Report report) {
		// The unit text is passed as is, even when it is MISSING, as argument zero of the title
		// resource.
		String unit = unitProvider.getText(report);
		return new String[] { unit };
	}
}
