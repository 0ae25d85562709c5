/*
 * Holds the property paths of an export result, each made by joining the constructor's prefix and
 * a field name with a dot.
 */
package com.vmware.vim.constants.dr.impex;

public final class EXPORT_RESULT {

	public static final String NS_TYPE_ = "dr0:DrImpexExportResult";
	public static final String TYPE_ = "DrImpexExportResult";

	public final java.lang.String DYNAMIC_TYPE;
	public final java.lang.String START_TIME;
	public final java.lang.String END_TIME;
	public final java.lang.String FAULT;

	/**
	 * For prefix "r", START_TIME becomes "r.startTime" and FAULT becomes "r.fault"; no path here
	 * is nested further.
	 */
	public EXPORT_RESULT(String prefix) {
		this.DYNAMIC_TYPE = prefix + ".dynamicType";
		this.START_TIME = prefix + ".startTime";
		this.END_TIME = prefix + ".endTime";
		this.FAULT = prefix + ".fault";
	}
}
