/*
 * Uses the same path-building scheme as the counter-info constants, with two more fields,
 * enabledByDefault and enabled, added after the associated-counter paths. The constructor joins
 * the prefix to each field name once, and every result is final, so one instance serves one
 * prefix.
 */
package com.vmware.vim.constants.vim;

/***
* vim.PerformanceManager.CounterInfoInt
**/
public final class PERFORMANCE_MANAGER_COUNTER_INFO_INT
{
	public PERFORMANCE_MANAGER_COUNTER_INFO_INT(final String prefix)
	{
		this.DYNAMIC_TYPE = prefix + ".dynamicType";
		this.KEY = prefix + ".key";
		this.NAME_INFO = prefix + ".nameInfo";
		// NAME_INFO and NAME_INFO_ share the string prefix + ".nameInfo". The first is the plain
		// path, and the second passes that path on as the prefix of an ELEMENT_DESCRIPTION.
		this.NAME_INFO_ = new ELEMENT_DESCRIPTION(prefix + ".nameInfo");
		this.GROUP_INFO = prefix + ".groupInfo";
		this.GROUP_INFO_ = new ELEMENT_DESCRIPTION(prefix + ".groupInfo");
		this.UNIT_INFO = prefix + ".unitInfo";
		this.UNIT_INFO_ = new ELEMENT_DESCRIPTION(prefix + ".unitInfo");
		this.ROLLUP_TYPE = prefix + ".rollupType";
		this.STATS_TYPE = prefix + ".statsType";
		this.LEVEL = prefix + ".level";
		this.PER_DEVICE_LEVEL = prefix + ".perDeviceLevel";
		this.ASSOCIATED_COUNTER_ID = prefix + ".associatedCounterId";
		this.ASSOCIATED_COUNTER_ID_LENGTH_ = prefix + ".associatedCounterId._length";
		this.ASSOCIATED_COUNTER_ID_LENGTH_PC = prefix + ".associatedCounterId.length";
		// With prefix "ci" these give "ci.enabledByDefault" and "ci.enabled".
		this.ENABLED_BY_DEFAULT = prefix + ".enabledByDefault";
		this.ENABLED = prefix + ".enabled";
	}
	public final String DYNAMIC_TYPE;
	public final String KEY;
	public final String NAME_INFO;
	public final ELEMENT_DESCRIPTION NAME_INFO_;
	public final String GROUP_INFO;
	public final ELEMENT_DESCRIPTION GROUP_INFO_;
	public final String UNIT_INFO;
	public final ELEMENT_DESCRIPTION UNIT_INFO_;
	public final String ROLLUP_TYPE;
	public final String STATS_TYPE;
	public final String LEVEL;
	public final String PER_DEVICE_LEVEL;
	public final String ASSOCIATED_COUNTER_ID;
	public final String ASSOCIATED_COUNTER_ID_LENGTH_;
	public final String ASSOCIATED_COUNTER_ID_LENGTH_PC;
	public final String ENABLED_BY_DEFAULT;
	public final String ENABLED;
	/**
	 * The static type names do not depend on the prefix; NS_TYPE_ is TYPE_ preceded by "vim25:".
	 */
	public static final String NS_TYPE_ = "vim25:PerfCounterInfoInt";
	public static final String TYPE_ = "PerfCounterInfoInt";
}
