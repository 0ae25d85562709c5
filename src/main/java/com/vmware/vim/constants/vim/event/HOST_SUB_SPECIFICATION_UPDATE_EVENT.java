/*
 * Assembles the dotted path strings for a HostSubSpecificationUpdateEvent by appending each
 * property name to the prefix passed in. String fields hold complete paths. The object fields are
 * constructed with the same path, so their own members sit one level deeper. To the common event
 * properties this class adds hostSubSpec. That path is paired with HOST_SUB_SPECIFICATION from the
 * profile package, which builds names inside the sub-specification. Every value is final and fixed
 * during construction.
 */
package com.vmware.vim.constants.vim.event;

import com.vmware.vim.constants.vim.profile.host.HOST_SUB_SPECIFICATION;

public final class HOST_SUB_SPECIFICATION_UPDATE_EVENT {
	/**
	 * This differs from TYPE_ only by the leading "vim25:" qualifier. Both are static.
	 */
	final public static String NS_TYPE_ = "vim25:HostSubSpecificationUpdateEvent";
	final public static String TYPE_ = "HostSubSpecificationUpdateEvent";
	final public String DYNAMIC_TYPE;
	final public String KEY;
	final public String CHAIN_ID;
	final public String CREATED_TIME;
	final public String USER_NAME;
	final public String DATACENTER;
	final public DATACENTER_EVENT_ARGUMENT DATACENTER_;
	final public String COMPUTE_RESOURCE;
	final public COMPUTE_RESOURCE_EVENT_ARGUMENT COMPUTE_RESOURCE_;
	final public String HOST;
	final public HOST_EVENT_ARGUMENT HOST_;
	final public String VM;
	final public VM_EVENT_ARGUMENT VM_;
	final public String DS;
	final public DATASTORE_EVENT_ARGUMENT DS_;
	final public String NET;
	final public NETWORK_EVENT_ARGUMENT NET_;
	final public String DVS;
	final public DVS_EVENT_ARGUMENT DVS_;
	final public String FULL_FORMATTED_MESSAGE;
	final public String CHANGE_TAG;
	final public String HOST_SUB_SPEC;
	final public HOST_SUB_SPECIFICATION HOST_SUB_SPEC_;

	/**
	 * Nothing validates the prefix. A null prefix is concatenated as "null", so KEY would read
	 * "null.key".
	 */
	public HOST_SUB_SPECIFICATION_UPDATE_EVENT(String p_prefix_) {
		DYNAMIC_TYPE = p_prefix_ + "." + "dynamicType";
		KEY = p_prefix_ + "." + "key";
		CHAIN_ID = p_prefix_ + "." + "chainId";
		CREATED_TIME = p_prefix_ + "." + "createdTime";
		USER_NAME = p_prefix_ + "." + "userName";
		DATACENTER = p_prefix_ + "." + "datacenter";
		DATACENTER_ = new DATACENTER_EVENT_ARGUMENT(p_prefix_ + "." + "datacenter");
		COMPUTE_RESOURCE = p_prefix_ + "." + "computeResource";
		COMPUTE_RESOURCE_ = new COMPUTE_RESOURCE_EVENT_ARGUMENT(p_prefix_ + "." + "computeResource");
		HOST = p_prefix_ + "." + "host";
		HOST_ = new HOST_EVENT_ARGUMENT(p_prefix_ + "." + "host");
		VM = p_prefix_ + "." + "vm";
		VM_ = new VM_EVENT_ARGUMENT(p_prefix_ + "." + "vm");
		DS = p_prefix_ + "." + "ds";
		DS_ = new DATASTORE_EVENT_ARGUMENT(p_prefix_ + "." + "ds");
		NET = p_prefix_ + "." + "net";
		// This receives the same text as NET, for example "p.net" when the prefix is "p".
		NET_ = new NETWORK_EVENT_ARGUMENT(p_prefix_ + "." + "net");
		DVS = p_prefix_ + "." + "dvs";
		DVS_ = new DVS_EVENT_ARGUMENT(p_prefix_ + "." + "dvs");
		FULL_FORMATTED_MESSAGE = p_prefix_ + "." + "fullFormattedMessage";
		CHANGE_TAG = p_prefix_ + "." + "changeTag";
		// For prefix "p" this yields "p.hostSubSpec", the property this event adds.
		HOST_SUB_SPEC = p_prefix_ + "." + "hostSubSpec";
		// This hands "p.hostSubSpec" to HOST_SUB_SPECIFICATION as its prefix, so its paths extend
		// this one.
		HOST_SUB_SPEC_ = new HOST_SUB_SPECIFICATION(p_prefix_ + "." + "hostSubSpec");
	}

}
