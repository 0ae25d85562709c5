/*
 * Builds the dotted property paths for a failed secondary-config update under one prefix given to
 * the constructor. It lists the same shared event paths as the other event types, from dynamicType
 * to template, with no extra type-specific properties. Each reference to an inventory entity has a
 * string path plus a nested argument object rooted at that path. All members are final, so one
 * instance serves a single prefix.
 */
package com.vmware.vim.constants.vim.event;

public final class VM_FAILED_UPDATING_SECONDARY_CONFIG 
{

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
	 * TYPE_ holds the plain name and NS_TYPE_ the vim25-qualified one. Because they are static, no
	 * instance is needed to read them.
	 */
	public static final String TYPE_ = "VmFailedUpdatingSecondaryConfig";
        public static final String NS_TYPE_ = "vim25:VmFailedUpdatingSecondaryConfig";

	/**
	 * Prefix "x" yields KEY "x.key" and TEMPLATE "x.template". Paths are fixed here because every
	 * field is final.
	 */
	public VM_FAILED_UPDATING_SECONDARY_CONFIG(String pathPrefix) {
    	DYNAMIC_TYPE = pathPrefix + ".dynamicType";
    	KEY = pathPrefix + ".key";
    	CHAIN_ID = pathPrefix + ".chainId";
    	CREATED_TIME = pathPrefix + ".createdTime";
   		USER_NAME = pathPrefix + ".userName";
    	DATACENTER = pathPrefix + ".datacenter";
    	DATACENTER_ = new DATACENTER_EVENT_ARGUMENT(pathPrefix + ".datacenter");
	    COMPUTE_RESOURCE = pathPrefix + ".computeResource";
    	// Same path as COMPUTE_RESOURCE, handed on so that nested paths extend
    	// "x.computeResource".
    	COMPUTE_RESOURCE_ = new COMPUTE_RESOURCE_EVENT_ARGUMENT(pathPrefix + ".computeResource");
	    HOST = pathPrefix + ".host";
    	HOST_ = new HOST_EVENT_ARGUMENT(pathPrefix + ".host");
	    VM = pathPrefix + ".vm";
    	VM_ = new VM_EVENT_ARGUMENT(pathPrefix + ".vm");
	    DS = pathPrefix + ".ds";
    	DS_ = new DATASTORE_EVENT_ARGUMENT(pathPrefix + ".ds");
	    NET = pathPrefix + ".net";
    	NET_ = new NETWORK_EVENT_ARGUMENT(pathPrefix + ".net");
	    DVS = pathPrefix + ".dvs";
    	DVS_ = new DVS_EVENT_ARGUMENT(pathPrefix + ".dvs");
	    FULL_FORMATTED_MESSAGE = pathPrefix + ".fullFormattedMessage";
    	CHANGE_TAG = pathPrefix + ".changeTag";
    	TEMPLATE = pathPrefix + ".template";
	}

}
