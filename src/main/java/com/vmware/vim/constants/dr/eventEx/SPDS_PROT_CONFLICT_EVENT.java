/*
 * Names DrEventExSPDsProtConflictEvent and builds seven keys for one datastore and two groups. The
 * otherGroup keys let one event carry both sides of the pairing.
 */
package com.vmware.vim.constants.dr.eventEx;

public final class SPDS_PROT_CONFLICT_EVENT {
	public static final String NS_TYPE_ = "dr0:DrEventExSPDsProtConflictEvent";
	public static final String TYPE_ = "DrEventExSPDsProtConflictEvent";

	public final String DYNAMIC_TYPE;
	public final String DATASTORE;
	public final String DATASTORE_NAME;
	public final String GROUP;
	public final String GROUP_NAME;
	public final String OTHER_GROUP;
	public final String OTHER_GROUP_NAME;

	/**
	 * Prefix "c" produces "c.datastore", "c.group" and "c.otherGroup". All are simple
	 * concatenations with no checks on the prefix.
	 */
	public SPDS_PROT_CONFLICT_EVENT(String prefix) {
		DYNAMIC_TYPE = prefix + ".dynamicType";
		DATASTORE = prefix + ".datastore";
		DATASTORE_NAME = prefix + ".datastoreName";
		GROUP = prefix + ".group";
		GROUP_NAME = prefix + ".groupName";
		OTHER_GROUP = prefix + ".otherGroup";
		OTHER_GROUP_NAME = prefix + ".otherGroupName";
	}
}
