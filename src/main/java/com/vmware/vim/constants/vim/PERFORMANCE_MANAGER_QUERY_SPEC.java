/*
 * Path constants for a performance query spec. Scalar fields such as the time range, sample limit,
 * interval and format each get one string. The metricId array gets the plain path, two length
 * paths and a nested metric-id helper for its elements' sub-fields.
 */
package com.vmware.vim.constants.vim;

/***
* vim.PerformanceManager.QuerySpec
**/
public final class PERFORMANCE_MANAGER_QUERY_SPEC
{
	public PERFORMANCE_MANAGER_QUERY_SPEC(final String prefix)
	{
		this.DYNAMIC_TYPE = prefix + ".dynamicType";
		this.ENTITY = prefix + ".entity";
		this.START_TIME = prefix + ".startTime";
		this.END_TIME = prefix + ".endTime";
		this.MAX_SAMPLE = prefix + ".maxSample";
		this.METRIC_ID = prefix + ".metricId";
		this.METRIC_ID_LENGTH_ = prefix + ".metricId._length";
		this.METRIC_ID_LENGTH_PC = prefix + ".metricId.length";
		// With prefix "q", METRIC_ID_.COUNTER_ID is "q.metricId.counterId", with no index between
		// the array name and the sub-field.
		this.METRIC_ID_ = new PERFORMANCE_MANAGER_METRIC_ID(prefix + ".metricId");
		this.INTERVAL_ID = prefix + ".intervalId";
		this.FORMAT = prefix + ".format";
	}
	public final String DYNAMIC_TYPE;
	public final String ENTITY;
	public final String START_TIME;
	public final String END_TIME;
	public final String MAX_SAMPLE;
	public final String METRIC_ID;
	public final String METRIC_ID_LENGTH_;
	public final String METRIC_ID_LENGTH_PC;
	public final PERFORMANCE_MANAGER_METRIC_ID METRIC_ID_;
	public final String INTERVAL_ID;
	public final String FORMAT;
	public static final String NS_TYPE_ = "vim25:PerfQuerySpec";
	public static final String TYPE_ = "PerfQuerySpec";
}
