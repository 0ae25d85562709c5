package com.vmware.vim.constants.vim.host;

/**
 * Property paths for HostDistEsxClusterStoreManagerCreateUserResult.
 */
public final class DIST_ESX_CLUSTER_STORE_MANAGER_CREATE_USER_RESULT {
    /**
     * The namespace-qualified type name of this class.
     */
    public static final String NS_TYPE_ = "vim25:HostDistEsxClusterStoreManagerCreateUserResult";

    /**
     * The type name of this class.
     */
    public static final String TYPE_ = "HostDistEsxClusterStoreManagerCreateUserResult";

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
     * Path to the {@code password} property.
     */
    public final String PASSWORD;

    /**
     * These fields hold only path strings, such as "u.password" for startingPath "u", and never a
     * property value.
     */
    public DIST_ESX_CLUSTER_STORE_MANAGER_CREATE_USER_RESULT(String startingPath) {
        DYNAMIC_TYPE = startingPath + ".dynamicType";
        RESULT = startingPath + ".result";
        DESCRIPTION = startingPath + ".description";
        PASSWORD = startingPath + ".password";
    }
}
