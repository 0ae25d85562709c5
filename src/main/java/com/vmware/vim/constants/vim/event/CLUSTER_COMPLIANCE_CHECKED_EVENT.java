package com.vmware.vim.constants.vim.event;

/**
 * Dotted property paths for a ClusterComplianceCheckedEvent: the common event properties plus
 * profile. NS_TYPE_ is TYPE_ with "vim25:" in front, and the two must change together.
 */
public final class CLUSTER_COMPLIANCE_CHECKED_EVENT {

	/**
	 * Namespaced type of {@link #CLUSTER_COMPLIANCE_CHECKED_EVENT}
	 */
	public static final String NS_TYPE_ = "vim25:ClusterComplianceCheckedEvent";

	/**
	 * Type of {@link #CLUSTER_COMPLIANCE_CHECKED_EVENT}
	 */
	public static final String TYPE_ = "ClusterComplianceCheckedEvent";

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
	 * Represents property name: profile
	 */
	public final String PROFILE;

	/**
	 * Represents the next type: {@link PROFILE_EVENT_ARGUMENT} for property:
	 * profile
	 */
	public final PROFILE_EVENT_ARGUMENT PROFILE_;

	/**
	 * Each value is prev joined to the property name by a dot, so prev "cc" gives CHANGE_TAG
	 * "cc.changeTag". prev is not checked: null gives "null.changeTag", and an empty string leaves
	 * a leading dot.
	 */
	public CLUSTER_COMPLIANCE_CHECKED_EVENT(String prev) {
		DYNAMIC_TYPE = prev + ".dynamicType";
		KEY = prev + ".key";
		CHAIN_ID = prev + ".chainId";
		CREATED_TIME = prev + ".createdTime";
		USER_NAME = prev + ".userName";
		DATACENTER = prev + ".datacenter";
		// Each argument object takes the same path as its paired string field, not a fresh root.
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
		// profile is assigned last. PROFILE and PROFILE_ share the prefix "cc.profile", so the
		// nested argument's names sit under the string path.
		PROFILE = prev + ".profile";
		PROFILE_ = new PROFILE_EVENT_ARGUMENT(prev + ".profile");
	}

}
