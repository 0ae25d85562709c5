/*
 * Supplies the property paths of the password-changed event. The constructor joins the namespace
 * with each property name and stores the results in final fields, so an instance never changes
 * after construction. Entity references such as host, vm and dvs each carry both a String path and
 * a nested argument object created from the identical path. NS_TYPE_ and TYPE_ are class constants
 * that do not depend on any namespace.
 */
package com.vmware.vim.constants.vim.event;

public final class VIM_ACCOUNT_PASSWORD_CHANGED_EVENT {
	public static final String NS_TYPE_ = "vim25:VimAccountPasswordChangedEvent";
	public static final String TYPE_ = "VimAccountPasswordChangedEvent";
	/**
	 * The namespace is not checked. For "a.b" the result is DVS = "a.b.dvs", with DVS_ built from
	 * "a.b.dvs", so nesting deepens only by adding to the prefix.
	 */
	public VIM_ACCOUNT_PASSWORD_CHANGED_EVENT(String namespace) {
		DYNAMIC_TYPE = namespace + ".dynamicType";
		KEY = namespace + ".key";
		CHAIN_ID = namespace + ".chainId";
		CREATED_TIME = namespace + ".createdTime";
		USER_NAME = namespace + ".userName";
		DATACENTER = namespace + ".datacenter";
		DATACENTER_ = new DATACENTER_EVENT_ARGUMENT(namespace + ".datacenter");
		COMPUTE_RESOURCE = namespace + ".computeResource";
		COMPUTE_RESOURCE_ = new COMPUTE_RESOURCE_EVENT_ARGUMENT(namespace + ".computeResource");
		HOST = namespace + ".host";
		HOST_ = new HOST_EVENT_ARGUMENT(namespace + ".host");
		VM = namespace + ".vm";
		VM_ = new VM_EVENT_ARGUMENT(namespace + ".vm");
		DS = namespace + ".ds";
		DS_ = new DATASTORE_EVENT_ARGUMENT(namespace + ".ds");
		NET = namespace + ".net";
		NET_ = new NETWORK_EVENT_ARGUMENT(namespace + ".net");
		DVS = namespace + ".dvs";
		DVS_ = new DVS_EVENT_ARGUMENT(namespace + ".dvs");
		FULL_FORMATTED_MESSAGE = namespace + ".fullFormattedMessage";
		CHANGE_TAG = namespace + ".changeTag";
	}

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
}
