package com.vmware.vim.constants.vim.host;

/**
 * Property paths for HostDistEsxClusterStoreManagerNamespace, where member is the one array
 * property.
 */
public final class DIST_ESX_CLUSTER_STORE_MANAGER_NAMESPACE {
    /**
     * The namespace-qualified type name of this class.
     */
    public static final String NS_TYPE_ = "vim25:HostDistEsxClusterStoreManagerNamespace";

    /**
     * The type name of this class.
     */
    public static final String TYPE_ = "HostDistEsxClusterStoreManagerNamespace";

    /**
     * Path to the {@code dynamicType} property.
     */
    public final String DYNAMIC_TYPE;

    /**
     * Path to the {@code name} property.
     */
    public final String NAME;

    /**
     * Path to the {@code upToDate} property.
     */
    public final String UP_TO_DATE;

    /**
     * Path to the {@code member} property.
     */
    public final String MEMBER;

    /**
     * Length of the {@code member} property.
     */
    public final String MEMBER_LENGTH_;

    /**
     * Name dynamic property denoting the length of the {@code member} property.
     */
    public final String MEMBER_LENGTH_PC;

    /**
     * Path to placeholder for the elements of the {@code member} property.
     */
    public final DIST_ESX_CLUSTER_STORE_MANAGER_NAMESPACE_MEMBER MEMBER_;

    /**
     * With "n" as startingPath, this gives "n.name", "n.upToDate" and "n.member".
     */
    public DIST_ESX_CLUSTER_STORE_MANAGER_NAMESPACE(String startingPath) {
        DYNAMIC_TYPE = startingPath + ".dynamicType";
        NAME = startingPath + ".name";
        UP_TO_DATE = startingPath + ".upToDate";
        MEMBER = startingPath + ".member";
        // Each array gets two length paths: "n.member._length" and "n.member.length".
        MEMBER_LENGTH_ = MEMBER + "._length";
        MEMBER_LENGTH_PC = MEMBER + ".length";
        String memberPath_ = MEMBER;
        // The element helper is rooted at the unindexed array path, so it yields "n.member.host"
        // for every element alike.
        MEMBER_ = new DIST_ESX_CLUSTER_STORE_MANAGER_NAMESPACE_MEMBER(memberPath_);
    }
}
