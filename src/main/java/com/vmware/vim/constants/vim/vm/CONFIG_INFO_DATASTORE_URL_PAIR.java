/*
 * Holds the dotted paths of a datastore name-and-url pair, each made by appending a property name
 * to the prefix; prefix "config.datastoreUrl" gives URL "config.datastoreUrl.url".
 */
package com.vmware.vim.constants.vim.vm;

public final class CONFIG_INFO_DATASTORE_URL_PAIR {
	public static final String NS_TYPE_ = "vim25:VirtualMachineConfigInfoDatastoreUrlPair";
	public static final String TYPE_ = "VirtualMachineConfigInfoDatastoreUrlPair";

	public final String DYNAMIC_TYPE;
	public final String NAME;
	public final String URL;

	public CONFIG_INFO_DATASTORE_URL_PAIR(String prefix) {
		DYNAMIC_TYPE = prefix + ".dynamicType";
		NAME = prefix + ".name";
		URL = prefix + ".url";
	}
}
