/*
 * Turns a prefix into the two paths shared by the entity metric types here, dynamicType and
 * entity; with prefix "e" they are "e.dynamicType" and "e.entity".
 */
package com.vmware.vim.constants.vim;

/***
* vim.PerformanceManager.EntityMetricBase
**/
public final class PERFORMANCE_MANAGER_ENTITY_METRIC_BASE
{
	public PERFORMANCE_MANAGER_ENTITY_METRIC_BASE(final String prefix)
	{
		this.DYNAMIC_TYPE = prefix + ".dynamicType";
		this.ENTITY = prefix + ".entity";
	}
	public final String DYNAMIC_TYPE;
	public final String ENTITY;
	public static final String NS_TYPE_ = "vim25:PerfEntityMetricBase";
	public static final String TYPE_ = "PerfEntityMetricBase";
}
