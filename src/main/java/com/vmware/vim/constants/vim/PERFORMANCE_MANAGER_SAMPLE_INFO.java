/*
 * Three final paths for a sample record, covering timestamp, interval and the type tag, under the
 * given prefix; an entity metric builds one from its sampleInfo path.
 */
package com.vmware.vim.constants.vim;

/***
* vim.PerformanceManager.SampleInfo
**/
public final class PERFORMANCE_MANAGER_SAMPLE_INFO
{
	public PERFORMANCE_MANAGER_SAMPLE_INFO(final String prefix)
	{
		this.DYNAMIC_TYPE = prefix + ".dynamicType";
		this.TIMESTAMP = prefix + ".timestamp";
		this.INTERVAL = prefix + ".interval";
	}
	public final String DYNAMIC_TYPE;
	public final String TIMESTAMP;
	public final String INTERVAL;
	public static final String NS_TYPE_ = "vim25:PerfSampleInfo";
	public static final String TYPE_ = "PerfSampleInfo";
}
