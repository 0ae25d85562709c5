/*
 * Path constants for the CSV form of an entity metric. Sample info here is a single path rather
 * than an array with a nested helper. The value array keeps both length paths and a nested CSV
 * series helper.
 */
package com.vmware.vim.constants.vim;

/***
* vim.PerformanceManager.EntityMetricCSV
**/
public final class PERFORMANCE_MANAGER_ENTITY_METRIC_CSV
{
	public PERFORMANCE_MANAGER_ENTITY_METRIC_CSV(final String prefix)
	{
		this.DYNAMIC_TYPE = prefix + ".dynamicType";
		this.ENTITY = prefix + ".entity";
		this.SAMPLE_INFO_CSV = prefix + ".sampleInfoCSV";
		this.VALUE = prefix + ".value";
		this.VALUE_LENGTH_ = prefix + ".value._length";
		this.VALUE_LENGTH_PC = prefix + ".value.length";
		// With prefix "m", VALUE_.VALUE becomes "m.value.value" and VALUE_.ID_.INSTANCE becomes
		// "m.value.id.instance".
		this.VALUE_ = new PERFORMANCE_MANAGER_METRIC_SERIES_CSV(prefix + ".value");
	}
	public final String DYNAMIC_TYPE;
	public final String ENTITY;
	public final String SAMPLE_INFO_CSV;
	public final String VALUE;
	public final String VALUE_LENGTH_;
	public final String VALUE_LENGTH_PC;
	public final PERFORMANCE_MANAGER_METRIC_SERIES_CSV VALUE_;
	public static final String NS_TYPE_ = "vim25:PerfEntityMetricCSV";
	public static final String TYPE_ = "PerfEntityMetricCSV";
}
