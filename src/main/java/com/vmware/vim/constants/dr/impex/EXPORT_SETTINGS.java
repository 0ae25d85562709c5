/*
 * Maps export settings fields to property paths under one prefix, and nests a SCHEDULE_SPEC so
 * schedule sub-fields resolve through the same prefix chain.
 */
package com.vmware.vim.constants.dr.impex;

public final class EXPORT_SETTINGS {

	public static final String NS_TYPE_ = "dr0:DrImpexExportSettings";
	public static final String TYPE_ = "DrImpexExportSettings";

	public final java.lang.String DYNAMIC_TYPE;
	public final java.lang.String ENABLE_SCHEDULER;
	public final java.lang.String RETENTION;
	public final java.lang.String SCHEDULE_SPEC;
	public final SCHEDULE_SPEC SCHEDULE_SPEC_;
	public final java.lang.String DATASTORE_PATH;

	public EXPORT_SETTINGS(String prefix) {
		this.DYNAMIC_TYPE = prefix + ".dynamicType";
		this.ENABLE_SCHEDULER = prefix + ".enableScheduler";
		this.RETENTION = prefix + ".retention";
		this.SCHEDULE_SPEC = prefix + ".scheduleSpec";
		// SCHEDULE_SPEC_ builds on the same path as SCHEDULE_SPEC, so prefix "e" gives
		// SCHEDULE_SPEC_.TIME_.MM "e.scheduleSpec.time.mm".
		this.SCHEDULE_SPEC_ = new SCHEDULE_SPEC(prefix + ".scheduleSpec");
		this.DATASTORE_PATH = prefix + ".datastorePath";
	}
}
