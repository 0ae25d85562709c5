/*
 * Path constants for an integer metric series: an id whose sub-fields come from a nested metric-id
 * helper, and a value array with its two length paths.
 */
package com.vmware.vim.constants.vim;

/***
* vim.PerformanceManager.IntSeries
**/
public final class PERFORMANCE_MANAGER_INT_SERIES
{
	public PERFORMANCE_MANAGER_INT_SERIES(final String prefix)
	{
		this.DYNAMIC_TYPE = prefix + ".dynamicType";
		this.ID = prefix + ".id";
		// With prefix "s", ID_.COUNTER_ID is "s.id.counterId", which starts with the same text as
		// ID.
		this.ID_ = new PERFORMANCE_MANAGER_METRIC_ID(prefix + ".id");
		this.VALUE = prefix + ".value";
		this.VALUE_LENGTH_ = prefix + ".value._length";
		this.VALUE_LENGTH_PC = prefix + ".value.length";
	}
	public final String DYNAMIC_TYPE;
	public final String ID;
	public final PERFORMANCE_MANAGER_METRIC_ID ID_;
	public final String VALUE;
	public final String VALUE_LENGTH_;
	public final String VALUE_LENGTH_PC;
	public static final String NS_TYPE_ = "vim25:PerfMetricIntSeries";
	public static final String TYPE_ = "PerfMetricIntSeries";
}
