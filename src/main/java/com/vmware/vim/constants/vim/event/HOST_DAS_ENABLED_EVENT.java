/*
 * Builds dotted property-path strings for one event type: the constructor takes a prefix and
 * appends each property name to it, storing the results in final fields. Nested argument objects
 * receive the prefix extended by their own property name, so they can build deeper paths. The
 * static pair gives the type name both bare and with its "vim25:" namespace qualifier.
 */
package com.vmware.vim.constants.vim.event;

public final class HOST_DAS_ENABLED_EVENT {

	/**
	 * Same text as TYPE_ with "vim25:" in front, so the two must be kept in step if either
	 * changes.
	 */
	public final static String NS_TYPE_ = "vim25:HostDasEnabledEvent";
	public final static String TYPE_ = "HostDasEnabledEvent";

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
	 * With prefix "e", KEY becomes "e.key" and HOST_.NAME becomes "e.host.name". A null prefix is
	 * not rejected: string concatenation yields "null.key".
	 */
	public HOST_DAS_ENABLED_EVENT(String TYPE_DAS_EVENT) {
		this.DYNAMIC_TYPE = TYPE_DAS_EVENT + ".dynamicType";
		this.KEY = TYPE_DAS_EVENT + ".key";
		this.CHAIN_ID = TYPE_DAS_EVENT + ".chainId";
		this.CREATED_TIME = TYPE_DAS_EVENT + ".createdTime";
		this.USER_NAME = TYPE_DAS_EVENT + ".userName";
		this.DATACENTER = TYPE_DAS_EVENT + ".datacenter";
		// The string field and the argument object share one path: the field names the datacenter
		// property itself, and the object yields paths beneath it.
		this.DATACENTER_ = new DATACENTER_EVENT_ARGUMENT(TYPE_DAS_EVENT + ".datacenter");
		this.COMPUTE_RESOURCE = TYPE_DAS_EVENT + ".computeResource";
		this.COMPUTE_RESOURCE_ = new COMPUTE_RESOURCE_EVENT_ARGUMENT(TYPE_DAS_EVENT + ".computeResource");
		this.HOST = TYPE_DAS_EVENT + ".host";
		this.HOST_ = new HOST_EVENT_ARGUMENT(TYPE_DAS_EVENT + ".host");
		this.VM = TYPE_DAS_EVENT + ".vm";
		this.VM_ = new VM_EVENT_ARGUMENT(TYPE_DAS_EVENT + ".vm");
		this.DS = TYPE_DAS_EVENT + ".ds";
		this.DS_ = new DATASTORE_EVENT_ARGUMENT(TYPE_DAS_EVENT + ".ds");
		this.NET = TYPE_DAS_EVENT + ".net";
		this.NET_ = new NETWORK_EVENT_ARGUMENT(TYPE_DAS_EVENT + ".net");
		this.DVS = TYPE_DAS_EVENT + ".dvs";
		this.DVS_ = new DVS_EVENT_ARGUMENT(TYPE_DAS_EVENT + ".dvs");
		this.FULL_FORMATTED_MESSAGE = TYPE_DAS_EVENT + ".fullFormattedMessage";
		this.CHANGE_TAG = TYPE_DAS_EVENT + ".changeTag";
	};
	
}
