/*
 * Adds a single VALUE path to the metric-series paths, with no length variants for it. The id
 * keeps its nested metric-id helper, so id sub-fields resolve under prefix + ".id".
 */
package com.vmware.vim.constants.vim;

/***
* vim.PerformanceManager.MetricSeriesCSV
**/
public final class PERFORMANCE_MANAGER_METRIC_SERIES_CSV
{
	public PERFORMANCE_MANAGER_METRIC_SERIES_CSV(final String prefix)
	{
		this.DYNAMIC_TYPE = prefix + ".dynamicType";
		this.ID = prefix + ".id";
		this.ID_ = new PERFORMANCE_MANAGER_METRIC_ID(prefix + ".id");
		this.VALUE = prefix + ".value";
	}
	public final String DYNAMIC_TYPE;
	public final String ID;
	public final PERFORMANCE_MANAGER_METRIC_ID ID_;
	public final String VALUE;
	public static final String NS_TYPE_ = "vim25:PerfMetricSeriesCSV";
	public static final String TYPE_ = "PerfMetricSeriesCSV";
}
