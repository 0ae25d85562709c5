/*
 * Holds the DrEventExSPCgDsProtEvent type name, bare and with its "dr0:" qualifier, plus seven
 * per-instance keys built from a caller's prefix.
 */
package com.vmware.vim.constants.dr.eventEx;

public final class SPCG_DS_PROT_EVENT {
	public static final String NS_TYPE_ = "dr0:DrEventExSPCgDsProtEvent";
	public static final String TYPE_ = "DrEventExSPCgDsProtEvent";

	public final String DYNAMIC_TYPE;
	public final String CG_ID;
	public final String CG_NAME;
	public final String DATASTORE;
	public final String DATASTORE_NAME;
	public final String GROUP;
	public final String GROUP_NAME;

	/**
	 * Each key is the prefix, a dot, then the property name: prefix "e" gives "e.cgId" and
	 * "e.datastore". A null prefix becomes the text "null".
	 */
	public SPCG_DS_PROT_EVENT(String prefix) {
		DYNAMIC_TYPE = prefix + ".dynamicType";
		CG_ID = prefix + ".cgId";
		CG_NAME = prefix + ".cgName";
		DATASTORE = prefix + ".datastore";
		DATASTORE_NAME = prefix + ".datastoreName";
		GROUP = prefix + ".group";
		GROUP_NAME = prefix + ".groupName";
	}
}
