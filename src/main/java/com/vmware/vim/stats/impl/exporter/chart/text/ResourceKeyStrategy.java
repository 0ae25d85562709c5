package com.vmware.vim.stats.impl.exporter.chart.text;

import com.vmware.vim.srs.report.StatsReport;
import com.vmware.vim.srs.report.metric.StatMetric;

/**
 * Composite key strategy that calls a key strategy and appends the generated key to a resource prefix.
 * The resource prefix is applied only if the key is not null.
 *
 */
public class ResourceKeyStrategy implements KeyStrategy {

	protected final String resourceKeyPrefix;
	protected final KeyStrategy keyStrategy;
	
	/**
	 * 
	 * @param resourceKeyPrefix The key prefix to add to every resolved key
	 * @param keyStrategy The strategy for generating the initial key
	 */
	public ResourceKeyStrategy(String resourceKeyPrefix,
			KeyStrategy keyStrategy) {
		this.resourceKeyPrefix = resourceKeyPrefix;
		this.keyStrategy = keyStrategy;
	}
	
	
	/**
	 * {@inheritDoc}
	 * 
	 * The returned key is the result of {@link #resourceKeyPrefix} followed by the key of {@link #keyStrategy}
	 */
	public <T extends StatMetric> String getKey(StatsReport<T> report, T metric) {
		// A null key is returned as null, without the prefix.
		String key =  this.keyStrategy.getKey(report, metric);
		// A null prefix leaves the key unchanged. For example, prefix "legend." and key "k" give
		// "legend.k".
		if (key != null && this.resourceKeyPrefix != null) {
			key = this.resourceKeyPrefix + key;
		}
		
		return key;
	}

}
