/*
 * Holds the DrEventExSPVmDsProtMissingEvent type name, bare and "dr0:"-qualified, and six prefixed
 * keys for a vm, its datastore and a group.
 */
package com.vmware.vim.constants.dr.eventEx;

public final class SPVM_DS_PROT_MISSING_EVENT {
	public static final String NS_TYPE_ = "dr0:DrEventExSPVmDsProtMissingEvent";
	public static final String TYPE_ = "DrEventExSPVmDsProtMissingEvent";

	public final String DYNAMIC_TYPE;
	public final String DATASTORE;
	public final String DATASTORE_NAME;
	public final String VM;
	public final String GROUP;
	public final String GROUP_NAME;

	/**
	 * Prefix "w" produces "w.datastore", "w.vm" and "w.groupName". A null prefix gives "null.vm".
	 */
	public SPVM_DS_PROT_MISSING_EVENT(String prefix) {
		DYNAMIC_TYPE = prefix + ".dynamicType";
		DATASTORE = prefix + ".datastore";
		DATASTORE_NAME = prefix + ".datastoreName";
		VM = prefix + ".vm";
		GROUP = prefix + ".group";
		GROUP_NAME = prefix + ".groupName";
	}
}
