package com.vmware.vim.stats.impl.exporter.chart.text;

import com.vmware.vim.common.text.TextSource;
import com.vmware.vim.srs.report.StatsReport;
import com.vmware.vim.srs.report.metric.StatMetric;

import java.util.Collection;
import java.util.LinkedList;

/**
 * {@link LegendProvider} implementation that returns text from the first
 * registered provider, that returns non-missing text (which is different than
 * {@link TextSource#MISSING}).
 * 
 */
public final class CompositeLegendProvider implements LegendProvider {

	/**
	 * Insertion order is the priority order; duplicates are kept and asked again.
	 */
	private final Collection<LegendProvider> registeredProviders = new LinkedList<LegendProvider>();

	public void add(LegendProvider provider) {
		this.registeredProviders.add(provider);
	}

	public <T extends StatMetric> String getLegend(StatsReport<T> report,
			T metric) {
		// With no providers registered, MISSING is returned.
		String result = TextSource.MISSING;

		for (LegendProvider provider : registeredProviders) {
			result = provider.getLegend(report, metric);

			// The first result that is not the MISSING instance wins. If every provider misses,
			// the last MISSING is returned.
			if (TextSource.MISSING != result) {
				break;
			}
		}

		return result;
	}

}
