package com.vmware.vim.constants.vim.host;

/**
 * Property paths for HostDistEsxClusterStoreManagerClusterOpResult, a flat type with no nested
 * helpers.
 */
public final class DIST_ESX_CLUSTER_STORE_MANAGER_CLUSTER_OP_RESULT {
    /**
     * The namespace-qualified type name of this class.
     */
    public static final String NS_TYPE_ = "vim25:HostDistEsxClusterStoreManagerClusterOpResult";

    /**
     * The type name of this class.
     */
    public static final String TYPE_ = "HostDistEsxClusterStoreManagerClusterOpResult";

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
     * Each path is startingPath plus the property name, so "o" gives "o.result" and
     * "o.description".
     */
    public DIST_ESX_CLUSTER_STORE_MANAGER_CLUSTER_OP_RESULT(String startingPath) {
        DYNAMIC_TYPE = startingPath + ".dynamicType";
        RESULT = startingPath + ".result";
        DESCRIPTION = startingPath + ".description";
    }
}
