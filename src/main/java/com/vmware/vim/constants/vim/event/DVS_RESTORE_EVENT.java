/*
 * Builds dotted property-path strings for one event type by joining a prefix given at
 * construction, a dot and a fixed property name. Properties with their own structure get two
 * fields: a path string, and a nested object built on that same path so callers can go deeper.
 * Every instance field is final and is set once in the constructor.
 */
package com.vmware.vim.constants.vim.event;

public final class DVS_RESTORE_EVENT {

	public final String DYNAMIC_TYPE;
	public final String KEY;
	public final String CHAIN_ID;
	public final String CREATED_TIME;
	public final String USER_NAME;
	public final String DATACENTER;
	public final DATACENTER_EVENT_ARGUMENT DATACENTER_;
	public final String COMPUTE_RESOURCE;
	public final COMPUTE_RESOURCE_EVENT_ARGUMENT COMPUTE_RESOURCE_;
	public final String HOST;
	public final HOST_EVENT_ARGUMENT HOST_;
	public final String VM;
	public final VM_EVENT_ARGUMENT VM_;
	public final String DS;
	public final DATASTORE_EVENT_ARGUMENT DS_;
	public final String NET;
	public final NETWORK_EVENT_ARGUMENT NET_;
	public final String DVS;
	public final DVS_EVENT_ARGUMENT DVS_;
	public final String FULL_FORMATTED_MESSAGE;
	public final String CHANGE_TAG;

	/**
	 * The prefix is not checked. With "evt", KEY becomes "evt.key"; an empty prefix gives ".key",
	 * and a null prefix gives "null.key" through Java string concatenation.
	 */
	public DVS_RESTORE_EVENT(String prefix) {
		this.DYNAMIC_TYPE = prefix + "." + "dynamicType";
		this.KEY = prefix + "." + "key";
		this.CHAIN_ID = prefix + "." + "chainId";
		this.CREATED_TIME = prefix + "." + "createdTime";
		this.USER_NAME = prefix + "." + "userName";
		this.DATACENTER = prefix + "." + "datacenter";
		// The nested object gets exactly the DATACENTER path, so its own paths extend
		// "evt.datacenter".
		this.DATACENTER_ = new DATACENTER_EVENT_ARGUMENT(prefix + "." + "datacenter");
		this.COMPUTE_RESOURCE = prefix + "." + "computeResource";
		this.COMPUTE_RESOURCE_ = new COMPUTE_RESOURCE_EVENT_ARGUMENT(prefix + "." + "computeResource");
		this.HOST = prefix + "." + "host";
		this.HOST_ = new HOST_EVENT_ARGUMENT(prefix + "." + "host");
		this.VM = prefix + "." + "vm";
		this.VM_ = new VM_EVENT_ARGUMENT(prefix + "." + "vm");
		this.DS = prefix + "." + "ds";
		this.DS_ = new DATASTORE_EVENT_ARGUMENT(prefix + "." + "ds");
		this.NET = prefix + "." + "net";
		this.NET_ = new NETWORK_EVENT_ARGUMENT(prefix + "." + "net");
		this.DVS = prefix + "." + "dvs";
		this.DVS_ = new DVS_EVENT_ARGUMENT(prefix + "." + "dvs");
		this.FULL_FORMATTED_MESSAGE = prefix + "." + "fullFormattedMessage";
		this.CHANGE_TAG = prefix + "." + "changeTag";
	}
	
	/**
	 * This is static and does not depend on any prefix. Unlike TYPE_, it carries the "vim25:"
	 * qualifier.
	 */
	public static final String NS_TYPE_ = "vim25:DvsRestoreEvent";

	public static final String TYPE_ = "DvsRestoreEvent";
}
