package com.vmware.vim.constants.vim.host;

/**
 * Property paths for HostDistEsxClusterStoreManagerBootstrapResult. NS_TYPE_ is TYPE_ with the
 * "vim25:" prefix.
 */
public final class DIST_ESX_CLUSTER_STORE_MANAGER_BOOTSTRAP_RESULT {
    /**
     * The namespace-qualified type name of this class.
     */
    public static final String NS_TYPE_ = "vim25:HostDistEsxClusterStoreManagerBootstrapResult";

    /**
     * The type name of this class.
     */
    public static final String TYPE_ = "HostDistEsxClusterStoreManagerBootstrapResult";

    /**
     * Path to the {@code dynamicType} property.
     */
    public final String DYNAMIC_TYPE;

    /**
     * Path to the {@code result} property.
     */
    public final String RESULT;

    /**
     * Path to the {@code description} property.
     */
    public final String DESCRIPTION;

    /**
     * Path to the {@code peerAddress} property.
     */
    public final String PEER_ADDRESS;

    /**
     * Path to the {@code apiAddress} property.
     */
    public final String API_ADDRESS;

    /**
     * Flat type where each field is startingPath plus the property name, e.g. "b" gives
     * "b.peerAddress" and "b.apiAddress". No nested helpers are built.
     */
    public DIST_ESX_CLUSTER_STORE_MANAGER_BOOTSTRAP_RESULT(String startingPath) {
        DYNAMIC_TYPE = startingPath + ".dynamicType";
        RESULT = startingPath + ".result";
        DESCRIPTION = startingPath + ".description";
        PEER_ADDRESS = startingPath + ".peerAddress";
        API_ADDRESS = startingPath + ".apiAddress";
    }
}
