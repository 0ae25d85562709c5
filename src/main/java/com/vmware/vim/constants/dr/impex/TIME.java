/*
 * Leaf of the path chain: turns a prefix into hour, minute and dynamic type paths, with no nested
 * types below it.
 */
package com.vmware.vim.constants.dr.impex;

public final class TIME {

	public static final String NS_TYPE_ = "dr0:DrImpexTime";
	public static final String TYPE_ = "DrImpexTime";

	public final java.lang.String DYNAMIC_TYPE;
	public final java.lang.String HH;
	public final java.lang.String MM;

	/**
	 * Each caller here passes a path ending in ".time", giving values such as "p.time.hh".
	 */
	public TIME(String prefix) {
		this.DYNAMIC_TYPE = prefix + ".dynamicType";
		this.HH = prefix + ".hh";
		this.MM = prefix + ".mm";
	}
}
