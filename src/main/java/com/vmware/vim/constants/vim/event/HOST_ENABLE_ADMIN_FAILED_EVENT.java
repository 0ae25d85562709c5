/*
 * Produces dotted property paths for the HostEnableAdminFailedEvent type from a constructor
 * prefix. Besides the common event paths and entity argument objects, it covers a permissions
 * property. That property gets its own path, two separate length paths, and an
 * AUTHORIZATION_MANAGER_PERMISSION object rooted at the same path. All fields are final and fixed
 * at construction.
 */
package com.vmware.vim.constants.vim.event;

import com.vmware.vim.constants.vim.AUTHORIZATION_MANAGER_PERMISSION;

public final class HOST_ENABLE_ADMIN_FAILED_EVENT {

	public final static String NS_TYPE_ = "vim25:HostEnableAdminFailedEvent";
	public final static String TYPE_ = "HostEnableAdminFailedEvent";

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
	 * The permissions property has three string paths and one object: the path itself, a
	 * "._length" form, and a ".length" form.
	 */
	public final String PERMISSIONS;
	public final String PERMISSIONS_LENGTH_;
	public final String PERMISSIONS_LENGTH_PC;
	/**
	 * Built on the bare ".permissions" path with no element index appended, so any paths it builds
	 * sit directly under that property.
	 */
	public final AUTHORIZATION_MANAGER_PERMISSION PERMISSIONS_;

	/**
	 * With prefix "p", PERMISSIONS_LENGTH_ is "p.permissions._length" and PERMISSIONS_LENGTH_PC is
	 * "p.permissions.length". The two differ only by the underscore.
	 */
	public HOST_ENABLE_ADMIN_FAILED_EVENT(String TYPE_DAS_EVENT) {
		this.DYNAMIC_TYPE = TYPE_DAS_EVENT + ".dynamicType";
		this.KEY = TYPE_DAS_EVENT + ".key";
		this.CHAIN_ID = TYPE_DAS_EVENT + ".chainId";
		this.CREATED_TIME = TYPE_DAS_EVENT + ".createdTime";
		this.USER_NAME = TYPE_DAS_EVENT + ".userName";
		this.DATACENTER = TYPE_DAS_EVENT + ".datacenter";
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
		this.PERMISSIONS = TYPE_DAS_EVENT + ".permissions";
		// Keep the underscore: this string and PERMISSIONS_LENGTH_PC are distinct paths, and
		// merging them would make the two fields equal.
		this.PERMISSIONS_LENGTH_ = TYPE_DAS_EVENT + ".permissions._length";
		this.PERMISSIONS_LENGTH_PC = TYPE_DAS_EVENT + ".permissions.length";
		this.PERMISSIONS_ = new AUTHORIZATION_MANAGER_PERMISSION(TYPE_DAS_EVENT + ".permissions");
	};
	
}
