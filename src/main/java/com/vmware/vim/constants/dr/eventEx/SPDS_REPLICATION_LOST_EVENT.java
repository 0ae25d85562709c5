/*
 * Names DrEventExSPDsReplicationLostEvent and builds five prefixed keys covering a datastore and a
 * group, fixed once constructed.
 */
package com.vmware.vim.constants.dr.eventEx;

public final class SPDS_REPLICATION_LOST_EVENT {
	public static final String NS_TYPE_ = "dr0:DrEventExSPDsReplicationLostEvent";
	public static final String TYPE_ = "DrEventExSPDsReplicationLostEvent";

	public final String DYNAMIC_TYPE;
	public final String DATASTORE;
	public final String DATASTORE_NAME;
	public final String GROUP;
	public final String GROUP_NAME;

	/**
	 * Prefix "r" yields "r.datastore", "r.datastoreName", "r.group" and "r.groupName". There is no
	 * separator handling beyond the one dot.
	 */
	public SPDS_REPLICATION_LOST_EVENT(String prefix) {
		DYNAMIC_TYPE = prefix + ".dynamicType";
		DATASTORE = prefix + ".datastore";
		DATASTORE_NAME = prefix + ".datastoreName";
		GROUP = prefix + ".group";
		GROUP_NAME = prefix + ".groupName";
	}
}
