/*
 * Builds dotted property-path strings for a daily schedule spec by appending field names to a
 * caller-given prefix, alongside its fixed type names.
 */
package com.vmware.vim.constants.dr.impex;

public final class DAILY_SPEC {

	public static final String NS_TYPE_ = "dr0:DrImpexDailySpec";
	public static final String TYPE_ = "DrImpexDailySpec";

	public final java.lang.String DYNAMIC_TYPE;
	public final java.lang.String TIME;
	public final TIME TIME_;
	public final java.lang.String FREQUENCY;

	public DAILY_SPEC(String prefix) {
		this.DYNAMIC_TYPE = prefix + ".dynamicType";
		this.TIME = prefix + ".time";
		// TIME holds the same ".time" path as TIME_, but TIME_ extends it, so prefix "s" gives
		// TIME_.HH "s.time.hh".
		this.TIME_ = new TIME(prefix + ".time");
		this.FREQUENCY = prefix + ".frequency";
	}
}
