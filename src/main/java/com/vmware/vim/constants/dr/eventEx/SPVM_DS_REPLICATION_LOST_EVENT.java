/*
 * Names DrEventExSPVmDsReplicationLostEvent and builds six final keys from a prefix, covering the
 * vm, the datastore and the group properties.
 */
package com.vmware.vim.constants.dr.eventEx;

public final class SPVM_DS_REPLICATION_LOST_EVENT {
	public static final String NS_TYPE_ = "dr0:DrEventExSPVmDsReplicationLostEvent";
	public static final String TYPE_ = "DrEventExSPVmDsReplicationLostEvent";

	public final String DYNAMIC_TYPE;
	public final String DATASTORE;
	public final String DATASTORE_NAME;
	public final String VM;
	public final String GROUP;
	public final String GROUP_NAME;

	/**
	 * Prefix "l" gives "l.datastoreName" and "l.vm", each a plain concatenation.
	 */
	public SPVM_DS_REPLICATION_LOST_EVENT(String prefix) {
		DYNAMIC_TYPE = prefix + ".dynamicType";
		DATASTORE = prefix + ".datastore";
		DATASTORE_NAME = prefix + ".datastoreName";
		VM = prefix + ".vm";
		GROUP = prefix + ".group";
		GROUP_NAME = prefix + ".groupName";
	}
}
