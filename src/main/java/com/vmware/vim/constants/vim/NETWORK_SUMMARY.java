package com.vmware.vim.constants.vim;

/**
 * This data object type contains general information about a network.
 * 
 *
 */
public final class NETWORK_SUMMARY {
	/**
	 * Name of the type represented by XML element {@code vim:NetworkSummary}
	 */
	public final static String NS_TYPE_ = "vim25:NetworkSummary";
	/**
	 * Unqualified type name, equal to NS_TYPE_ without "vim25:".
	 */
	public final static String TYPE_ = "NetworkSummary";
	/**
	 * Name of the dynamic type of the object.
	 */
	public final String DYNAMIC_TYPE;
	/**
	 * Reference to the Network.
	 */
	public final String NETWORK;
	/**
	 * The name of the network.
	 */
	public final String NAME;
	/**
	 * Whether or not the network is accessible from the system which registered
	 * it. To be definitively accessible, the {@link HOST_NETWORK_SYSTEM} must include
	 * the network in its list of configured networks, and it must not be flagged
	 * with any errors detected in network configuration on the host.
	 */
	public final String ACCESSIBLE;
	/**
	 * The name of the {@link IP_POOL} assigned to the opaque
	 * network.<br>
	 * This property is only used in {@link OPAQUE_NETWORK_SUMMARY} objects, and
	 * is only set if there is an {@link IP_POOL} associated with the opaque
	 * network.
	 */
	public final String IP_POOL_NAME;
	/**
	 * If available, the {@link IP_POOL} associated with this opaque network.<br>
	 * This property is only used in {@link OPAQUE_NETWORK_SUMMARY} objects.
	 */
	public final String IP_POOL_ID;
	/**
	 * Prefix "summary" gives NETWORK "summary.network" and IP_POOL_ID "summary.ipPoolId".
	 * IP_POOL_NAME and IP_POOL_ID are built for every instance, even though their comments limit
	 * them to opaque network summaries.
	 */
	public NETWORK_SUMMARY(final String prefix) {
		DYNAMIC_TYPE = prefix + ".dynamicType";
		NETWORK = prefix + ".network";
		NAME = prefix + ".name";
		ACCESSIBLE = prefix + ".accessible";
		IP_POOL_NAME = prefix + ".ipPoolName";
		IP_POOL_ID = prefix + ".ipPoolId";
	}
}
