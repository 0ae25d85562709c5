/*
 * Gives the property paths of a guest standby event as strings, each formed by joining a parent
 * path and a property name with a dot. The static pair holds the type name, once qualified with
 * "vim25:" and once bare. The constructor sets every final field in one pass. For datacenter,
 * compute resource, host, VM, datastore, network and switch references, it creates both a path
 * string and a helper object seeded with that path, so callers can build paths to the referenced
 * object's own properties.
 */
package com.vmware.vim.constants.vim.event;

public final class VM_GUEST_STANDBY_EVENT
{
	public static final String NS_TYPE_ = "vim25:VmGuestStandbyEvent";
	public static final String TYPE_ = "VmGuestStandbyEvent";
	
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
	public final String TEMPLATE;
	
	/**
	 * Nothing is validated or trimmed. If parentPath already ends in a dot, the result contains
	 * two dots in a row, as in "a..key".
	 */
	public VM_GUEST_STANDBY_EVENT(String parentPath)
	{
		this.DYNAMIC_TYPE = parentPath + ".dynamicType";
		this.KEY = parentPath + ".key";
		this.CHAIN_ID = parentPath + ".chainId";
		this.CREATED_TIME = parentPath + ".createdTime";
		this.USER_NAME = parentPath + ".userName";
		this.DATACENTER = parentPath + ".datacenter";
		// The helper's prefix must match the DATACENTER string, so both are written with the
		// literal ".datacenter".
		this.DATACENTER_ = new DATACENTER_EVENT_ARGUMENT(parentPath + ".datacenter");
		this.COMPUTE_RESOURCE = parentPath + ".computeResource";
		this.COMPUTE_RESOURCE_ = new COMPUTE_RESOURCE_EVENT_ARGUMENT(parentPath + ".computeResource");
		this.HOST = parentPath + ".host";
		this.HOST_ = new HOST_EVENT_ARGUMENT(parentPath + ".host");
		this.VM = parentPath + ".vm";
		this.VM_ = new VM_EVENT_ARGUMENT(parentPath + ".vm");
		this.DS = parentPath + ".ds";
		// For parentPath "ev", DS is "ev.ds" and DS_ is built from "ev.ds".
		this.DS_ = new DATASTORE_EVENT_ARGUMENT(parentPath + ".ds");
		this.NET = parentPath + ".net";
		this.NET_ = new NETWORK_EVENT_ARGUMENT(parentPath + ".net");
		this.DVS = parentPath + ".dvs";
		this.DVS_ = new DVS_EVENT_ARGUMENT(parentPath + ".dvs");
		this.FULL_FORMATTED_MESSAGE = parentPath + ".fullFormattedMessage";
		this.CHANGE_TAG = parentPath + ".changeTag";
		// The template flag path is a plain string with no nested helper.
		this.TEMPLATE = parentPath + ".template";
	}
}
