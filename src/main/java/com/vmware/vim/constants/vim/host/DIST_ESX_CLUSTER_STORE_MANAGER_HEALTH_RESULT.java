package com.vmware.vim.constants.vim.host;

/**
 * Property paths for HostDistEsxClusterStoreManagerHealthResult, a flat type.
 */
public final class DIST_ESX_CLUSTER_STORE_MANAGER_HEALTH_RESULT {
    /**
     * The namespace-qualified type name of this class.
     */
    public static final String NS_TYPE_ = "vim25:HostDistEsxClusterStoreManagerHealthResult";

    /**
     * The type name of this class.
     */
    public static final String TYPE_ = "HostDistEsxClusterStoreManagerHealthResult";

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
     * Path to the {@code color} property.
     */
    public final String COLOR;

    /**
     * Path to the {@code healthDescription} property.
     */
    public final String HEALTH_DESCRIPTION;

    /**
     * Each path is startingPath plus the property name, so "h" gives "h.color" and
     * "h.healthDescription". The suffixes must match the property names exactly, including case.
     */
    public DIST_ESX_CLUSTER_STORE_MANAGER_HEALTH_RESULT(String startingPath) {
        DYNAMIC_TYPE = startingPath + ".dynamicType";
        RESULT = startingPath + ".result";
        DESCRIPTION = startingPath + ".description";
        COLOR = startingPath + ".color";
        HEALTH_DESCRIPTION = startingPath + ".healthDescription";
    }
}
