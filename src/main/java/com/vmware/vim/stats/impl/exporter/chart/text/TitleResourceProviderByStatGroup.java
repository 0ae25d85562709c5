package com.vmware.vim.stats.impl.exporter.chart.text;

import com.vmware.vim.common.text.TextSource;
import com.vmware.vim.srs.query.descriptor.ReportDescriptor;
import com.vmware.vim.srs.report.Report;
import com.vmware.vim.stats.exporter.chart.ChartResource;

/**
 * Implementation of {@link TitleResourceFormatProvider} that generates the
 * title resource key by appending the {@link VcStatGroup} of the chart to a
 * given resource prefix.
 * 
 */
public class TitleResourceProviderByStatGroup extends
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
	public TitleResourceProviderByStatGroup(ChartResource resource,
			String resourcePrefix, ReportTextProvider unitProvider) {
		super(resource, resourcePrefix, unitProvider);
	}

	/**
	 * @see AbstractReportTextResourceProvider#getResourceKey(Report)
	 * 
	 * @return Prefix + stat group of the first VC metric descriptor
	 */
	@Override
	protected String getResourceKey(Report report) {
		// MISSING when the report has no VC metric descriptors, so no resource lookup is made.
		String result = TextSource.MISSING;

		ReportDescriptor reportDescriptor = report.getQuery().getReportDescriptor();
		if (!reportDescriptor.getVcMetricDescriptors().isEmpty()) {
			// Only the first VC descriptor counts. Its group enum name is lower-cased, so a
			// constant ABC with prefix "t." gives the key "t.abc".
			String statGroup = reportDescriptor.getVcMetricDescriptors().get(0)
					.getStatDescriptor().getStatGroup().name().toLowerCase();

			result = this.resourcePreffix + statGroup;
		}

		return result;
	}
}
