/*
 * Names DrEventExSPDsUnprotEvent and builds three prefixed keys, for the dynamic type and the
 * datastore.
 */
package com.vmware.vim.constants.dr.eventEx;

public final class SPDS_UNPROT_EVENT {
	public static final String NS_TYPE_ = "dr0:DrEventExSPDsUnprotEvent";
	public static final String TYPE_ = "DrEventExSPDsUnprotEvent";

	public final String DYNAMIC_TYPE;
	public final String DATASTORE;
	public final String DATASTORE_NAME;

	/**
	 * Prefix "q" gives "q.datastore" and "q.datastoreName".
	 */
	public SPDS_UNPROT_EVENT(String prefix) {
		DYNAMIC_TYPE = prefix + ".dynamicType";
		DATASTORE = prefix + ".datastore";
		DATASTORE_NAME = prefix + ".datastoreName";
	}
}
