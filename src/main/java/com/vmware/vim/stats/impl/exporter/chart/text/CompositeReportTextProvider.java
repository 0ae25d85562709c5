package com.vmware.vim.stats.impl.exporter.chart.text;

import com.vmware.vim.common.text.TextSource;
import com.vmware.vim.srs.report.Report;

import java.util.Collection;
import java.util.LinkedList;

/**
 * {@link ReportTextProvider} implementation that returns text from the first
 * registered provider, that returns non-missing text (which is different than
 * {@link TextSource#MISSING}).
 * 
 */
public final class CompositeReportTextProvider implements ReportTextProvider {

	/**
	 * Kept in the order added, which decides which provider is asked first.
	 */
	private final Collection<ReportTextProvider> registeredProviders = new LinkedList<ReportTextProvider>();

	/**
	 * Appends the specified text provider to the registered ones.
	 * 
	 * @param provider
	 */
	public void add(ReportTextProvider provider) {
		this.registeredProviders.add(provider);
	}

	/**
	 * {@inheritDoc}
	 */
	public String getText(Report report) {
		// Stays MISSING when nothing is registered.
		String result = TextSource.MISSING;

		for (ReportTextProvider provider : registeredProviders) {
			result = provider.getText(report);

			// Reference comparison: any other string, even an empty one, stops the search and is
			// returned.
			if (TextSource.MISSING != result) {
				break;
			}
		}

		return result;
	}

}
