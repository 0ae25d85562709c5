package com.vmware.vim.constants.vim.event;

/**
 * Dotted property paths for a ClusterCreatedEvent: the common event properties plus parent, which
 * is typed as a folder argument. NS_TYPE_ must stay "vim25:" followed by TYPE_.
 */
public final class CLUSTER_CREATED_EVENT {

	/**
	 * Namespaced type of {@link #CLUSTER_CREATED_EVENT}
	 */
	public static final String NS_TYPE_ = "vim25:ClusterCreatedEvent";

	/**
	 * Type of {@link #CLUSTER_CREATED_EVENT}
	 */
	public static final String TYPE_ = "ClusterCreatedEvent";

	/**
	 * Represents property name: dynamicType
	 */
	public final String DYNAMIC_TYPE;

	/**
	 * Represents property name: key
	 */
	public final String KEY;

	/**
	 * Represents property name: chainId
	 */
	public final String CHAIN_ID;

	/**
	 * Represents property name: createdTime
	 */
	public final String CREATED_TIME;

	/**
	 * Represents property name: userName
	 */
	public final String USER_NAME;

	/**
	 * Represents property name: datacenter
	 */
	public final String DATACENTER;

	/**
	 * Represents the next type: {@link DATACENTER_EVENT_ARGUMENT} for
	 * property: datacenter
	 */
	public final DATACENTER_EVENT_ARGUMENT DATACENTER_;

	/**
	 * Represents property name: computeResource
	 */
	public final String COMPUTE_RESOURCE;

	/**
	 * Represents the next type: {@link COMPUTE_RESOURCE_EVENT_ARGUMENT} for
	 * property: computeResource
	 */
	public final COMPUTE_RESOURCE_EVENT_ARGUMENT COMPUTE_RESOURCE_;

	/**
	 * Represents property name: host
	 */
	public final String HOST;

	/**
	 * Represents the next type: {@link HOST_EVENT_ARGUMENT} for property: host
	 */
	public final HOST_EVENT_ARGUMENT HOST_;

	/**
	 * Represents property name: vm
	 */
	public final String VM;

	/**
	 * Represents the next type: {@link VM_EVENT_ARGUMENT} for property: vm
	 */
	public final VM_EVENT_ARGUMENT VM_;

	/**
	 * Represents property name: ds
	 */
	public final String DS;

	/**
	 * Represents the next type: {@link DATASTORE_EVENT_ARGUMENT} for property:
	 * ds
	 */
	public final DATASTORE_EVENT_ARGUMENT DS_;

	/**
	 * Represents property name: net
	 */
	public final String NET;

	/**
	 * Represents the next type: {@link NETWORK_EVENT_ARGUMENT} for property:
	 * net
	 */
	public final NETWORK_EVENT_ARGUMENT NET_;

	/**
	 * Represents property name: dvs
	 */
	public final String DVS;

	/**
	 * Represents the next type: {@link DVS_EVENT_ARGUMENT} for property: dvs
	 */
	public final DVS_EVENT_ARGUMENT DVS_;

	/**
	 * Represents property name: fullFormattedMessage
	 */
	public final String FULL_FORMATTED_MESSAGE;

	/**
	 * Represents property name: changeTag
	 */
	public final String CHANGE_TAG;

	/**
	 * Represents property name: parent
	 */
	public final String PARENT;

	/**
	 * Represents the next type: {@link FOLDER_EVENT_ARGUMENT} for property:
	 * parent
	 */
	public final FOLDER_EVENT_ARGUMENT PARENT_;

	/**
	 * All final fields are set here in one pass. prev "cr" yields CREATED_TIME "cr.createdTime". A
	 * null prev is concatenated as "null", and an empty one gives ".createdTime".
	 */
	public CLUSTER_CREATED_EVENT(String prev) {
		DYNAMIC_TYPE = prev + ".dynamicType";
		KEY = prev + ".key";
		CHAIN_ID = prev + ".chainId";
		CREATED_TIME = prev + ".createdTime";
		USER_NAME = prev + ".userName";
		DATACENTER = prev + ".datacenter";
		// Every nested argument is built eagerly from its paired path, so one instance carries the
		// whole path tree.
		DATACENTER_ = new DATACENTER_EVENT_ARGUMENT(prev + ".datacenter");
		COMPUTE_RESOURCE = prev + ".computeResource";
		COMPUTE_RESOURCE_ = new COMPUTE_RESOURCE_EVENT_ARGUMENT(prev
				+ ".computeResource");
		HOST = prev + ".host";
		HOST_ = new HOST_EVENT_ARGUMENT(prev + ".host");
		VM = prev + ".vm";
		VM_ = new VM_EVENT_ARGUMENT(prev + ".vm");
		DS = prev + ".ds";
		DS_ = new DATASTORE_EVENT_ARGUMENT(prev + ".ds");
		NET = prev + ".net";
		NET_ = new NETWORK_EVENT_ARGUMENT(prev + ".net");
		DVS = prev + ".dvs";
		DVS_ = new DVS_EVENT_ARGUMENT(prev + ".dvs");
		FULL_FORMATTED_MESSAGE = prev + ".fullFormattedMessage";
		CHANGE_TAG = prev + ".changeTag";
		// parent maps to FOLDER_EVENT_ARGUMENT. PARENT_ is rooted at "cr.parent", the same string
		// as PARENT.
		PARENT = prev + ".parent";
		PARENT_ = new FOLDER_EVENT_ARGUMENT(prev + ".parent");
	}

}
