/*
 * The smallest building block for metric paths here: three final strings naming dynamicType,
 * counterId and instance under the given prefix, reused by the series and query-spec helpers.
 */
package com.vmware.vim.constants.vim;

/***
* vim.PerformanceManager.MetricId
**/
public final class PERFORMANCE_MANAGER_METRIC_ID
{
	public PERFORMANCE_MANAGER_METRIC_ID(final String prefix)
	{
		this.DYNAMIC_TYPE = prefix + ".dynamicType";
		this.COUNTER_ID = prefix + ".counterId";
		this.INSTANCE = prefix + ".instance";
	}
	public final String DYNAMIC_TYPE;
	public final String COUNTER_ID;
	public final String INSTANCE;
	public static final String NS_TYPE_ = "vim25:PerfMetricId";
	public static final String TYPE_ = "PerfMetricId";
}
