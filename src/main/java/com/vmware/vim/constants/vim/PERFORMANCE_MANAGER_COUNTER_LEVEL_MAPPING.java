/*
 * Holds four final path strings for a counter level mapping, each formed from the constructor
 * prefix plus a field name.
 */
package com.vmware.vim.constants.vim;

/***
* vim.PerformanceManager.CounterLevelMapping
**/
public final class PERFORMANCE_MANAGER_COUNTER_LEVEL_MAPPING
{
	/**
	 * A null prefix is not rejected; Java string concatenation turns it into "null", giving for
	 * example "null.counterId".
	 */
	public PERFORMANCE_MANAGER_COUNTER_LEVEL_MAPPING(final String prefix)
	{
		this.DYNAMIC_TYPE = prefix + ".dynamicType";
		this.COUNTER_ID = prefix + ".counterId";
		this.AGGREGATE_LEVEL = prefix + ".aggregateLevel";
		this.PER_DEVICE_LEVEL = prefix + ".perDeviceLevel";
	}
	public final String DYNAMIC_TYPE;
	public final String COUNTER_ID;
	public final String AGGREGATE_LEVEL;
	public final String PER_DEVICE_LEVEL;
	public static final String NS_TYPE_ = "vim25:PerformanceManagerCounterLevelMapping";
	public static final String TYPE_ = "PerformanceManagerCounterLevelMapping";
}
