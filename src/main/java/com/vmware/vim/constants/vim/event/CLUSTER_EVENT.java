package com.vmware.vim.constants.vim.event;

/**
 * Dotted property paths for a ClusterEvent: the same common set that the specific cluster events
 * in this package repeat. NS_TYPE_ must remain "vim25:" plus TYPE_.
 */
public final class CLUSTER_EVENT {

	/**
	 * Namespaced type of {@link #CLUSTER_EVENT}
	 */
	public static final String NS_TYPE_ = "vim25:ClusterEvent";

	/**
	 * Type of {@link #CLUSTER_EVENT}
	 */
	public static final String TYPE_ = "ClusterEvent";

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
	 * Paths are fixed at construction from prev. prev "ce" makes VM "ce.vm" and hands "ce.vm" to
	 * VM_. A null prev yields "null.vm", and an empty one yields ".vm".
	 */
	public CLUSTER_EVENT(String prev) {
		DYNAMIC_TYPE = prev + ".dynamicType";
		KEY = prev + ".key";
		CHAIN_ID = prev + ".chainId";
		CREATED_TIME = prev + ".createdTime";
		USER_NAME = prev + ".userName";
		DATACENTER = prev + ".datacenter";
		DATACENTER_ = new DATACENTER_EVENT_ARGUMENT(prev + ".datacenter");
		COMPUTE_RESOURCE = prev + ".computeResource";
		// The path passed to each argument object must match its string twin, or the nested names
		// stop lining up with the parent property.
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
		// Fields are final, so adding a property means assigning it here too.
		CHANGE_TAG = prev + ".changeTag";
	}

}
