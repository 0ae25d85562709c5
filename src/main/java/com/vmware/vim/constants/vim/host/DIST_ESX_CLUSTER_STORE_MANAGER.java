package com.vmware.vim.constants.vim.host;

/**
 * Create/Change/Query/Bootstrap/Run replica requests API set for
 * distributed store service.
 */
public final class DIST_ESX_CLUSTER_STORE_MANAGER {
    /**
     * The namespace-qualified type name of this class.
     */
    public static final String NS_TYPE_ = "vim25:HostDistEsxClusterStoreManager";

    /**
     * The type name of this class.
     */
    public static final String TYPE_ = "HostDistEsxClusterStoreManager";

}
