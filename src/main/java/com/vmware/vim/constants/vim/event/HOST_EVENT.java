/*
 * Gives dotted property paths for the HostEvent type, built by appending each property name to the
 * prefix passed to the constructor. Object-valued properties are paired with argument objects
 * created on the same path for deeper lookups. Unlike the sibling classes, its constructor
 * parameter is named after the class itself, which Java permits.
 */
package com.vmware.vim.constants.vim.event;

public final class HOST_EVENT {

	public final static String NS_TYPE_ = "vim25:HostEvent";
	public final static String TYPE_ = "HostEvent";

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
	 * Inside this constructor HOST_EVENT refers to the String parameter, not the class. With "he",
	 * KEY is "he.key".
	 */
	public HOST_EVENT(String HOST_EVENT) {
		this.DYNAMIC_TYPE = HOST_EVENT + ".dynamicType";
		this.KEY = HOST_EVENT + ".key";
		this.CHAIN_ID = HOST_EVENT + ".chainId";
		this.CREATED_TIME = HOST_EVENT + ".createdTime";
		this.USER_NAME = HOST_EVENT + ".userName";
		this.DATACENTER = HOST_EVENT + ".datacenter";
		this.DATACENTER_ = new DATACENTER_EVENT_ARGUMENT(HOST_EVENT + ".datacenter");
		this.COMPUTE_RESOURCE = HOST_EVENT + ".computeResource";
		this.COMPUTE_RESOURCE_ = new COMPUTE_RESOURCE_EVENT_ARGUMENT(HOST_EVENT + ".computeResource");
		// HOST and HOST_ share "prefix.host"; HOST_ then yields "prefix.host.name" and
		// "prefix.host.host".
		this.HOST = HOST_EVENT + ".host";
		this.HOST_ = new HOST_EVENT_ARGUMENT(HOST_EVENT + ".host");
		this.VM = HOST_EVENT + ".vm";
		this.VM_ = new VM_EVENT_ARGUMENT(HOST_EVENT + ".vm");
		this.DS = HOST_EVENT + ".ds";
		this.DS_ = new DATASTORE_EVENT_ARGUMENT(HOST_EVENT + ".ds");
		this.NET = HOST_EVENT + ".net";
		this.NET_ = new NETWORK_EVENT_ARGUMENT(HOST_EVENT + ".net");
		this.DVS = HOST_EVENT + ".dvs";
		this.DVS_ = new DVS_EVENT_ARGUMENT(HOST_EVENT + ".dvs");
		this.FULL_FORMATTED_MESSAGE = HOST_EVENT + ".fullFormattedMessage";
		this.CHANGE_TAG = HOST_EVENT + ".changeTag";
	};
	
	
}
