/*
 * Gives the DrEventExSPDsProtEvent names and five per-instance keys for datastore and group
 * properties, each built from a prefix.
 */
package com.vmware.vim.constants.dr.eventEx;

public final class SPDS_PROT_EVENT {
	public static final String NS_TYPE_ = "dr0:DrEventExSPDsProtEvent";
	public static final String TYPE_ = "DrEventExSPDsProtEvent";

	public final String DYNAMIC_TYPE;
	public final String DATASTORE;
	public final String DATASTORE_NAME;
	public final String GROUP;
	public final String GROUP_NAME;

	/**
	 * Prefix "d" gives "d.datastoreName" and "d.groupName". A null prefix yields
	 * "null.datastoreName".
	 */
	public SPDS_PROT_EVENT(String prefix) {
		DYNAMIC_TYPE = prefix + ".dynamicType";
		DATASTORE = prefix + ".datastore";
		DATASTORE_NAME = prefix + ".datastoreName";
		GROUP = prefix + ".group";
		GROUP_NAME = prefix + ".groupName";
	}
}
