/*
 * Builds a schedule spec's property paths from a prefix; its fields and suffixes match DAILY_SPEC
 * exactly, differing only in type names.
 */
package com.vmware.vim.constants.dr.impex;

public final class SCHEDULE_SPEC {

	public static final String NS_TYPE_ = "dr0:DrImpexScheduleSpec";
	public static final String TYPE_ = "DrImpexScheduleSpec";

	public final java.lang.String DYNAMIC_TYPE;
	public final java.lang.String TIME;
	public final TIME TIME_;
	public final java.lang.String FREQUENCY;

	public SCHEDULE_SPEC(String prefix) {
		this.DYNAMIC_TYPE = prefix + ".dynamicType";
		this.TIME = prefix + ".time";
		// The nested TIME extends the time path, so prefix "x" yields TIME_.DYNAMIC_TYPE
		// "x.time.dynamicType".
		this.TIME_ = new TIME(prefix + ".time");
		this.FREQUENCY = prefix + ".frequency";
	}
}
