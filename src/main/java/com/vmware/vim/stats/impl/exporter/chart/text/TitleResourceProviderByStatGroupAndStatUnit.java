package com.vmware.vim.stats.impl.exporter.chart.text;

import com.vmware.vim.common.text.TextSource;
import com.vmware.vim.srs.query.descriptor.ReportDescriptor;
import com.vmware.vim.srs.report.Report;
import com.vmware.vim.stats.exporter.chart.ChartResource;

/**
 * Implementation of {@link TitleResourceFormatProvider} that
 * generates the title resource key based on the {@link VcStatGroup} and
 * {@link StatUnit} of the chart.
 * 
 */
public class TitleResourceProviderByStatGroupAndStatUnit extends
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
	public TitleResourceProviderByStatGroupAndStatUnit(ChartResource resource,
			String resourcePrefix, ReportTextProvider unitProvider) {
		super(resource, resourcePrefix, unitProvider);
	}

	/**
	 * @see AbstractReportTextResourceProvider#getResourceKey(Report)
	 * 
	 * @return Prefix + stat group of the first VC metric descriptor + '.'
	 *  + {@link ReportDescriptor#getUnit()}
	 *  
	 */
	@Override
	protected String getResourceKey(Report report) {
		// Stays MISSING when there are no VC metric descriptors.
		String result = TextSource.MISSING;

		ReportDescriptor reportDescriptor = report.getQuery().getReportDescriptor();
		if (!reportDescriptor.getVcMetricDescriptors().isEmpty()) {
			// Only the first VC descriptor's group is used, even when the report holds several.
			String statGroup = reportDescriptor.getVcMetricDescriptors().get(0)
					.getStatDescriptor().getStatGroup().name().toLowerCase();
			// DEFAULT is not skipped here, unlike in UnitResourceProvider, and becomes "default".
			// For example, prefix "t.", group ABC and unit XYZ give "t.abc.xyz".
			String statUnit = reportDescriptor.getUnit().name().toLowerCase();

			result = this.resourcePreffix + statGroup + "." + statUnit;
		}

		return result;
	}
}
