package com.vmware.vim.constants.vim.host;

/**
 * Property paths for HostDistEsxClusterStoreManagerQueryStatusResult. Building one builds the
 * whole cluster-status tree below it.
 */
public final class DIST_ESX_CLUSTER_STORE_MANAGER_QUERY_STATUS_RESULT {
    /**
     * The namespace-qualified type name of this class.
     */
    public static final String NS_TYPE_ = "vim25:HostDistEsxClusterStoreManagerQueryStatusResult";

    /**
     * The type name of this class.
     */
    public static final String TYPE_ = "HostDistEsxClusterStoreManagerQueryStatusResult";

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
     * Path to the {@code clusterStatus} property.
     */
    public final String CLUSTER_STATUS;

    /**
     * Path to the {@code clusterStatus} property.
     */
    public final DIST_ESX_CLUSTER_STORE_MANAGER_CLUSTER_STATUS CLUSTER_STATUS_;

    /**
     * With "q" as startingPath, this gives "q.result" and "q.clusterStatus".
     */
    public DIST_ESX_CLUSTER_STORE_MANAGER_QUERY_STATUS_RESULT(String startingPath) {
        DYNAMIC_TYPE = startingPath + ".dynamicType";
        RESULT = startingPath + ".result";
        DESCRIPTION = startingPath + ".description";
        CLUSTER_STATUS = startingPath + ".clusterStatus";
        String clusterStatusPath_ = CLUSTER_STATUS;
        // Rooted at CLUSTER_STATUS, so a namespace member's host reads
        // "q.clusterStatus.namespace.member.host".
        CLUSTER_STATUS_ = new DIST_ESX_CLUSTER_STORE_MANAGER_CLUSTER_STATUS(clusterStatusPath_);
    }
}
