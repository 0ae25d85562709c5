/*
 * Builds the property paths of an OpaqueNetworkSummary by appending each dotted property name to
 * the root given to the constructor.
 */
package com.vmware.vim.constants.vim;

public final class OPAQUE_NETWORK_SUMMARY {

    public static final String NS_TYPE_ = "vim25:OpaqueNetworkSummary";
    public static final String TYPE_ = "OpaqueNetworkSummary";
    public final String DYNAMIC_TYPE;
    public final String NETWORK;
    public final String NAME;
    public final String ACCESSIBLE;
    public final String IP_POOL_NAME;
    public final String IP_POOL_ID;
    public final String OPAQUE_NETWORK_ID;
    public final String OPAQUE_NETWORK_TYPE;

    /**
     * The root is used exactly as given. A null root yields paths starting with null., and an
     * empty root yields paths starting with a bare dot, such as .network.
     */
    public OPAQUE_NETWORK_SUMMARY(String path) {
        DYNAMIC_TYPE = path + ".dynamicType";
        NETWORK = path + ".network";
        NAME = path + ".name";
        ACCESSIBLE = path + ".accessible";
        IP_POOL_NAME = path + ".ipPoolName";
        IP_POOL_ID = path + ".ipPoolId";
        OPAQUE_NETWORK_ID = path + ".opaqueNetworkId";
        OPAQUE_NETWORK_TYPE = path + ".opaqueNetworkType";
    }

}
