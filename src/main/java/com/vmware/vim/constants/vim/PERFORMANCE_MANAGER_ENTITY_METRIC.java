/*
 * Builds path strings for an entity metric, and for its two array fields also builds nested
 * helpers: sample-info and metric-series objects constructed from each array's own path. Element
 * sub-fields are reached through SAMPLE_INFO_ and VALUE_, and array sizes through the two length
 * variants.
 */
package com.vmware.vim.constants.vim;

/***
* vim.PerformanceManager.EntityMetric
**/
public final class PERFORMANCE_MANAGER_ENTITY_METRIC
{
	public PERFORMANCE_MANAGER_ENTITY_METRIC(final String prefix)
	{
		this.DYNAMIC_TYPE = prefix + ".dynamicType";
		this.ENTITY = prefix + ".entity";
		this.SAMPLE_INFO = prefix + ".sampleInfo";
		this.SAMPLE_INFO_LENGTH_ = prefix + ".sampleInfo._length";
		this.SAMPLE_INFO_LENGTH_PC = prefix + ".sampleInfo.length";
		// The helper's prefix is the array path with no index, so with prefix "m",
		// SAMPLE_INFO_.TIMESTAMP is "m.sampleInfo.timestamp".
		this.SAMPLE_INFO_ = new PERFORMANCE_MANAGER_SAMPLE_INFO(prefix + ".sampleInfo");
		this.VALUE = prefix + ".value";
		this.VALUE_LENGTH_ = prefix + ".value._length";
		this.VALUE_LENGTH_PC = prefix + ".value.length";
		// VALUE_.ID_.COUNTER_ID likewise becomes "m.value.id.counterId", three levels below the
		// prefix.
		this.VALUE_ = new PERFORMANCE_MANAGER_METRIC_SERIES(prefix + ".value");
	}
	public final String DYNAMIC_TYPE;
	public final String ENTITY;
	public final String SAMPLE_INFO;
	public final String SAMPLE_INFO_LENGTH_;
	public final String SAMPLE_INFO_LENGTH_PC;
	public final PERFORMANCE_MANAGER_SAMPLE_INFO SAMPLE_INFO_;
	public final String VALUE;
	public final String VALUE_LENGTH_;
	public final String VALUE_LENGTH_PC;
	public final PERFORMANCE_MANAGER_METRIC_SERIES VALUE_;
	public static final String NS_TYPE_ = "vim25:PerfEntityMetric";
	public static final String TYPE_ = "PerfEntityMetric";
}
