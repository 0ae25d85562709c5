package com.vmware.vim.constants.vim.host;

/**
 * Property paths for HostDistEsxClusterStoreManagerNamespaceMember, a flat type.
 */
public final class DIST_ESX_CLUSTER_STORE_MANAGER_NAMESPACE_MEMBER {
    /**
     * The namespace-qualified type name of this class.
     */
    public static final String NS_TYPE_ = "vim25:HostDistEsxClusterStoreManagerNamespaceMember";

    /**
     * The type name of this class.
     */
    public static final String TYPE_ = "HostDistEsxClusterStoreManagerNamespaceMember";

    /**
     * Path to the {@code dynamicType} property.
     */
    public final String DYNAMIC_TYPE;

    /**
     * Path to the {@code peerAddress} property.
     */
    public final String PEER_ADDRESS;

    /**
     * Path to the {@code apiAddress} property.
     */
    public final String API_ADDRESS;

    /**
     * Path to the {@code host} property.
     */
    public final String HOST;

    /**
     * Path to the {@code healthy} property.
     */
    public final String HEALTHY;

    /**
     * Path to the {@code primary} property.
     */
    public final String PRIMARY;

    /**
     * Path to the {@code learner} property.
     */
    public final String LEARNER;

    /**
     * Each path is startingPath plus the property name. As the element helper of a namespace
     * rooted at "n", startingPath is "n.member", giving "n.member.primary" and "n.member.learner".
     */
    public DIST_ESX_CLUSTER_STORE_MANAGER_NAMESPACE_MEMBER(String startingPath) {
        DYNAMIC_TYPE = startingPath + ".dynamicType";
        PEER_ADDRESS = startingPath + ".peerAddress";
        API_ADDRESS = startingPath + ".apiAddress";
        HOST = startingPath + ".host";
        HEALTHY = startingPath + ".healthy";
        PRIMARY = startingPath + ".primary";
        LEARNER = startingPath + ".learner";
    }
}
