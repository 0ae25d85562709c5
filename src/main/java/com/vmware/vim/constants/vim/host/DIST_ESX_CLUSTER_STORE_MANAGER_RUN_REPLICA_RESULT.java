package com.vmware.vim.constants.vim.host;

/**
 * Property paths for HostDistEsxClusterStoreManagerRunReplicaResult. It has the same properties as
 * the bootstrap result but its own type names.
 */
public final class DIST_ESX_CLUSTER_STORE_MANAGER_RUN_REPLICA_RESULT {
    /**
     * The namespace-qualified type name of this class.
     */
    public static final String NS_TYPE_ = "vim25:HostDistEsxClusterStoreManagerRunReplicaResult";

    /**
     * The type name of this class.
     */
    public static final String TYPE_ = "HostDistEsxClusterStoreManagerRunReplicaResult";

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
     * Each path is startingPath plus the property name, so "r" gives "r.peerAddress" and
     * "r.apiAddress".
     */
    public DIST_ESX_CLUSTER_STORE_MANAGER_RUN_REPLICA_RESULT(String startingPath) {
        DYNAMIC_TYPE = startingPath + ".dynamicType";
        RESULT = startingPath + ".result";
        DESCRIPTION = startingPath + ".description";
        PEER_ADDRESS = startingPath + ".peerAddress";
        API_ADDRESS = startingPath + ".apiAddress";
    }
}
