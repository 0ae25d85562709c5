/*
 * Holds the DrEventExSPDsProtMissingEvent type name, bare and "dr0:"-qualified, plus five final
 * keys built from a prefix.
 */
package com.vmware.vim.constants.dr.eventEx;

public final class SPDS_PROT_MISSING_EVENT {
	public static final String NS_TYPE_ = "dr0:DrEventExSPDsProtMissingEvent";
	public static final String TYPE_ = "DrEventExSPDsProtMissingEvent";

	public final String DYNAMIC_TYPE;
	public final String DATASTORE;
	public final String DATASTORE_NAME;
	public final String GROUP;
	public final String GROUP_NAME;

	/**
	 * Every key is the prefix plus a dot plus the name, for example "m.datastore" for prefix "m".
	 */
	public SPDS_PROT_MISSING_EVENT(String prefix) {
		DYNAMIC_TYPE = prefix + ".dynamicType";
		DATASTORE = prefix + ".datastore";
		DATASTORE_NAME = prefix + ".datastoreName";
		GROUP = prefix + ".group";
		GROUP_NAME = prefix + ".groupName";
	}
}
