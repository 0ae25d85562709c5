package com.vmware.vim.stats.impl.exporter.chart.text;

import com.vmware.vim.common.text.TextSource;
import com.vmware.vim.srs.report.Report;
import com.vmware.vim.stats.exporter.chart.ChartResource;

/**
 * Base provider of text for reports based on resources.
 *
 */
abstract class AbstractReportTextResourceProvider implements ReportTextProvider {
	protected final String resourcePreffix;
	protected final ChartResource resource;
	
	public AbstractReportTextResourceProvider(ChartResource resource, String resourcePreffix) {
		this.resource = resource;
		this.resourcePreffix = resourcePreffix;
	}
	
	/**
	 * @return The resource key for the given report, or {@link TextSource#MISSING} if the resource is missing.
	 */
	protected abstract String getResourceKey(Report report);
	
	/**
	 * @return The format arguments to pass when retrieving the String resource. 
	 */
	protected Object[] getFormatArguments(Report report) {
		// No arguments by default; subclasses override this to fill placeholders in the resource
		// string.
		return new Object[0];
	}
	
	/**
	 * {@inheritDoc}
	 */
	public String getText(Report report) {
		String result = TextSource.MISSING;
		
		String resourceKey = getResourceKey(report);
		// Compared by reference. Only the MISSING constant skips the lookup, and then MISSING is
		// returned without touching the resource.
		if (resourceKey != TextSource.MISSING) {
			Object[] formatArgs = getFormatArguments(report);
			result = resource.getString(resourceKey, formatArgs);
		}
		
		return result;
	}
	
}
