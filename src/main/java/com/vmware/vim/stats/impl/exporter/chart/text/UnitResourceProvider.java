package com.vmware.vim.stats.impl.exporter.chart.text;

import com.vmware.vim.common.text.TextSource;
import com.vmware.vim.srs.query.descriptor.ReportDescriptor;
import com.vmware.vim.srs.report.Report;
import com.vmware.vim.stats.exporter.chart.ChartResource;

/**
 * {@link ReportTextProvider} implementation that resolves the unit from
 * {@link ChartResource}.
 * 
 */
public class UnitResourceProvider extends AbstractReportTextResourceProvider
		implements ReportTextProvider {

	/**
	 * 
	 * @param resource
	 *            The resource to use to retrieve text from
	 * @param resourcePrefix
	 *            The prefix to prepend to the unit name to compose the
	 *            resource key
	 */
	public UnitResourceProvider(ChartResource resource, String resourcePrefix) {
		super(resource, resourcePrefix);
	}

	/**
	 * @see AbstractReportTextResourceProvider#getResourceKey(Report)
	 * 
	 * @return Prefix + {@link ReportDescriptor#getUnit()}
	 *  
	 */
	@Override
	protected String getResourceKey(Report report) {
		String result = TextSource.MISSING;

		ReportDescriptor reportDescriptor = report.getQuery().getReportDescriptor();
		// A DEFAULT unit gives MISSING; UnitVCProvider covers exactly that case, so the two
		// providers never both answer.
		if (reportDescriptor.getUnit() != ReportDescriptor.StatUnit.DEFAULT) {
			// Enum name lower-cased, so unit XYZ with prefix "u." gives the key "u.xyz".
			String unit = reportDescriptor.getUnit().name().toLowerCase();

			result = this.resourcePreffix + unit;
		}

		return result;
	}
}
