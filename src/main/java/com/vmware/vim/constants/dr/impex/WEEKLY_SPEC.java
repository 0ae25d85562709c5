/*
 * Property paths for a weekly spec: the same time and frequency paths as the daily spec plus a
 * day-of-week path, all under one prefix.
 */
package com.vmware.vim.constants.dr.impex;

public final class WEEKLY_SPEC {

	public static final String NS_TYPE_ = "dr0:DrImpexWeeklySpec";
	public static final String TYPE_ = "DrImpexWeeklySpec";

	public final java.lang.String DYNAMIC_TYPE;
	public final java.lang.String TIME;
	public final TIME TIME_;
	public final java.lang.String FREQUENCY;
	public final java.lang.String DAY_OF_WEEK;

	public WEEKLY_SPEC(String prefix) {
		this.DYNAMIC_TYPE = prefix + ".dynamicType";
		this.TIME = prefix + ".time";
		// TIME_ reuses the ".time" path, so prefix "w" gives TIME_.HH "w.time.hh".
		this.TIME_ = new TIME(prefix + ".time");
		this.FREQUENCY = prefix + ".frequency";
		this.DAY_OF_WEEK = prefix + ".dayOfWeek";
	}
}
