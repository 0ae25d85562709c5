/*
 * Maps each property of the upgrade-available event type to a dotted path by joining a prefix
 * given to the constructor with the property's name. Where a property has nested structure, a
 * second field holds an object created from the same path, so paths deeper in the tree stay rooted
 * under this one. The productInfo pair uses the imported PRODUCT_SPEC. All instance fields are
 * final and set once.
 */
package com.vmware.vim.constants.vim.event;

import com.vmware.vim.constants.vim.dvs.PRODUCT_SPEC;

public final class DVS_UPGRADE_AVAILABLE_EVENT {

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
	public final String PRODUCT_INFO;
	public final PRODUCT_SPEC PRODUCT_INFO_;

	/**
	 * The prefix may itself contain dots. With "a.b", DS becomes "a.b.ds" and CREATED_TIME becomes
	 * "a.b.createdTime". A null prefix is not rejected and produces "null.ds".
	 */
	public DVS_UPGRADE_AVAILABLE_EVENT(String prefix) {
		this.DYNAMIC_TYPE = prefix + "." + "dynamicType";
		this.KEY = prefix + "." + "key";
		this.CHAIN_ID = prefix + "." + "chainId";
		this.CREATED_TIME = prefix + "." + "createdTime";
		this.USER_NAME = prefix + "." + "userName";
		this.DATACENTER = prefix + "." + "datacenter";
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
		this.PRODUCT_INFO = prefix + "." + "productInfo";
		// The same "a.b.productInfo" path is used here and in PRODUCT_INFO, so the string and the
		// nested object always point at one property.
		this.PRODUCT_INFO_ = new PRODUCT_SPEC(prefix + "." + "productInfo");
	}
	
	/**
	 * The static type names are independent of the prefix. NS_TYPE_ adds the "vim25:" namespace
	 * qualifier that TYPE_ lacks.
	 */
	public static final String NS_TYPE_ = "vim25:DvsUpgradeAvailableEvent";

	public static final String TYPE_ = "DvsUpgradeAvailableEvent";
}
