package com.vmware.vim.constants.vim.host;

/**
 * Property paths for HostDistEsxClusterStoreManagerClusterMemberInfo, where host is the only array
 * property.
 */
public final class DIST_ESX_CLUSTER_STORE_MANAGER_CLUSTER_MEMBER_INFO {
    /**
     * The namespace-qualified type name of this class.
     */
    public static final String NS_TYPE_ = "vim25:HostDistEsxClusterStoreManagerClusterMemberInfo";

    /**
     * The type name of this class.
     */
    public static final String TYPE_ = "HostDistEsxClusterStoreManagerClusterMemberInfo";

    /**
     * Path to the {@code dynamicType} property.
     */
    public final String DYNAMIC_TYPE;

    /**
     * Path to the {@code host} property.
     */
    public final String HOST;

    /**
     * Length of the {@code host} property.
     */
    public final String HOST_LENGTH_;

    /**
     * Name dynamic property denoting the length of the {@code host} property.
     */
    public final String HOST_LENGTH_PC;

    /**
     * Path to the {@code available} property.
     */
    public final String AVAILABLE;

    /**
     * With "m" as startingPath, this gives "m.host" and "m.available".
     */
    public DIST_ESX_CLUSTER_STORE_MANAGER_CLUSTER_MEMBER_INFO(String startingPath) {
        DYNAMIC_TYPE = startingPath + ".dynamicType";
        HOST = startingPath + ".host";
        // host is an array with no element helper, so only its two length paths are derived:
        // "m.host._length" and "m.host.length".
        HOST_LENGTH_ = HOST + "._length";
        HOST_LENGTH_PC = HOST + ".length";
        AVAILABLE = startingPath + ".available";
    }
}
