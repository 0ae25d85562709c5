/*
 * Turns a prefix into paths for per-site data: key, data, two data length spellings, and a
 * KEY_VALUE_PAIR rooted at the data path.
 */
package com.vmware.vim.constants.dr.multiSiteOperation;

import com.vmware.vim.constants.dr.KEY_VALUE_PAIR;

public final class SITE_SPECIFIC_DATA {

	public static final String NS_TYPE_ = "dr0:DrMultiSiteOperationSiteSpecificData";
	public static final String TYPE_ = "DrMultiSiteOperationSiteSpecificData";

	public final java.lang.String DYNAMIC_TYPE;
	public final java.lang.String KEY;
	public final java.lang.String DATA;
	public final java.lang.String DATA_LENGTH_;
	public final java.lang.String DATA_LENGTH_PC;
	public final KEY_VALUE_PAIR DATA_;

	public SITE_SPECIFIC_DATA(String prefix) {
		this.DYNAMIC_TYPE = prefix + ".dynamicType";
		this.KEY = prefix + ".key";
		this.DATA = prefix + ".data";
		// DATA_LENGTH_ and DATA_LENGTH_PC differ only by the underscore, for example
		// "p.data._length" versus "p.data.length".
		this.DATA_LENGTH_ = prefix + ".data._length";
		this.DATA_LENGTH_PC = prefix + ".data.length";
		this.DATA_ = new KEY_VALUE_PAIR(prefix + ".data");
	}
}
