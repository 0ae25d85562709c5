/*
 * Path constants for a metric series, holding only the type tag and id paths; the id also gets a
 * nested metric-id helper.
 */
package com.vmware.vim.constants.vim;

/***
* vim.PerformanceManager.MetricSeries
**/
public final class PERFORMANCE_MANAGER_METRIC_SERIES
{
	public PERFORMANCE_MANAGER_METRIC_SERIES(final String prefix)
	{
		this.DYNAMIC_TYPE = prefix + ".dynamicType";
		this.ID = prefix + ".id";
		// For prefix "v", ID_.INSTANCE is "v.id.instance".
		this.ID_ = new PERFORMANCE_MANAGER_METRIC_ID(prefix + ".id");
	}
	public final String DYNAMIC_TYPE;
	public final String ID;
	public final PERFORMANCE_MANAGER_METRIC_ID ID_;
	public static final String NS_TYPE_ = "vim25:PerfMetricSeries";
	public static final String TYPE_ = "PerfMetricSeries";
}
