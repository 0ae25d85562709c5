/*
 * Five final path strings for a provider summary, each built by appending a field name to the
 * constructor prefix. No nested helpers or length paths are created, so each field has exactly one
 * string.
 */
package com.vmware.vim.constants.vim;

/***
* vim.PerformanceManager.ProviderSummary
**/
public final class PERFORMANCE_MANAGER_PROVIDER_SUMMARY
{
	/**
	 * For example, prefix "p" gives "p.refreshRate" and "p.currentSupported".
	 */
	public PERFORMANCE_MANAGER_PROVIDER_SUMMARY(final String prefix)
	{
		this.DYNAMIC_TYPE = prefix + ".dynamicType";
		this.ENTITY = prefix + ".entity";
		this.CURRENT_SUPPORTED = prefix + ".currentSupported";
		this.SUMMARY_SUPPORTED = prefix + ".summarySupported";
		this.REFRESH_RATE = prefix + ".refreshRate";
	}
	public final String DYNAMIC_TYPE;
	public final String ENTITY;
	public final String CURRENT_SUPPORTED;
	public final String SUMMARY_SUPPORTED;
	public final String REFRESH_RATE;
	public static final String NS_TYPE_ = "vim25:PerfProviderSummary";
	public static final String TYPE_ = "PerfProviderSummary";
}
