/*
 * Builds the dotted property paths of a rollback event. The constructor appends a fixed suffix per
 * field to the prefix it is given, so new ROLLBACK_EVENT("e") yields KEY "e.key", HOST "e.host"
 * and METHOD_NAME "e.methodName". A field whose name ends in an underscore holds an argument
 * object built from the same path as its plain-string twin, which lets callers reach paths one
 * level deeper. Every instance field is final and assigned once in the constructor, so the
 * references cannot change after construction.
 */
package com.vmware.vim.constants.vim.event;

public final class ROLLBACK_EVENT {
	/**
	 * NS_TYPE_ is TYPE_ with the vim25 namespace prefix added. Both are static, so neither depends
	 * on the prefix given to the constructor.
	 */
	public final static String NS_TYPE_ = "vim25:RollbackEvent";
	public final static String TYPE_ =   "RollbackEvent";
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
	public final String HOST_NAME;
	public final String METHOD_NAME;
	/**
	 * The constructor only concatenates and does no checks. A null prefix is turned into the text
	 * null, giving paths such as "null.key".
	 */
	public ROLLBACK_EVENT(String ROLLBACK_EVENT) {
		this.DYNAMIC_TYPE = ROLLBACK_EVENT + ".dynamicType";
		this.KEY = ROLLBACK_EVENT + ".key";
		this.CHAIN_ID = ROLLBACK_EVENT + ".chainId";
		this.CREATED_TIME = ROLLBACK_EVENT + ".createdTime";
		this.USER_NAME = ROLLBACK_EVENT + ".userName";
		this.DATACENTER = ROLLBACK_EVENT + ".datacenter";
		this.DATACENTER_ = new DATACENTER_EVENT_ARGUMENT(ROLLBACK_EVENT + ".datacenter");
		this.COMPUTE_RESOURCE = ROLLBACK_EVENT + ".computeResource";
		this.COMPUTE_RESOURCE_ = new COMPUTE_RESOURCE_EVENT_ARGUMENT(
				ROLLBACK_EVENT + ".computeResource");
		this.HOST = ROLLBACK_EVENT + ".host";
		this.HOST_ = new HOST_EVENT_ARGUMENT(ROLLBACK_EVENT + ".host");
		this.VM = ROLLBACK_EVENT + ".vm";
		this.VM_ = new VM_EVENT_ARGUMENT(ROLLBACK_EVENT + ".vm");
		this.DS = ROLLBACK_EVENT + ".ds";
		this.DS_ = new DATASTORE_EVENT_ARGUMENT(ROLLBACK_EVENT + ".ds");
		this.NET = ROLLBACK_EVENT + ".net";
		this.NET_ = new NETWORK_EVENT_ARGUMENT(ROLLBACK_EVENT + ".net");
		this.DVS = ROLLBACK_EVENT + ".dvs";
		this.DVS_ = new DVS_EVENT_ARGUMENT(ROLLBACK_EVENT + ".dvs");
		this.FULL_FORMATTED_MESSAGE = ROLLBACK_EVENT + ".fullFormattedMessage";
		this.CHANGE_TAG = ROLLBACK_EVENT + ".changeTag";
		this.HOST_NAME = ROLLBACK_EVENT + ".hostName";
		this.METHOD_NAME = ROLLBACK_EVENT + ".methodName";
	}
}
