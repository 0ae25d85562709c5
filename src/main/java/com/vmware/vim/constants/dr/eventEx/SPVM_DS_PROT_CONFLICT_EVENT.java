/*
 * Names DrEventExSPVmDsProtConflictEvent and builds eight keys tying a vm and a datastore to two
 * groups, the second pair prefixed "other".
 */
package com.vmware.vim.constants.dr.eventEx;

public final class SPVM_DS_PROT_CONFLICT_EVENT {
	public static final String NS_TYPE_ = "dr0:DrEventExSPVmDsProtConflictEvent";
	public static final String TYPE_ = "DrEventExSPVmDsProtConflictEvent";

	public final String DYNAMIC_TYPE;
	public final String DATASTORE;
	public final String DATASTORE_NAME;
	public final String VM;
	public final String GROUP;
	public final String GROUP_NAME;
	public final String OTHER_GROUP;
	public final String OTHER_GROUP_NAME;

	/**
	 * Prefix "k" gives "k.vm", "k.group" and "k.otherGroup". All keys are final and are set only
	 * here.
	 */
	public SPVM_DS_PROT_CONFLICT_EVENT(String prefix) {
		DYNAMIC_TYPE = prefix + ".dynamicType";
		DATASTORE = prefix + ".datastore";
		DATASTORE_NAME = prefix + ".datastoreName";
		VM = prefix + ".vm";
		GROUP = prefix + ".group";
		GROUP_NAME = prefix + ".groupName";
		OTHER_GROUP = prefix + ".otherGroup";
		OTHER_GROUP_NAME = prefix + ".otherGroupName";
	}
}
