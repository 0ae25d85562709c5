/*
 * Builds property paths for a CryptoManagerKmipClusterStatus value and nests three helpers under
 * it. KEY_PROVIDER_ID handles the cluster id, CRYPTO_MANAGER_KMIP_SERVER_STATUS handles the
 * servers list, and CRYPTO_MANAGER_KMIP_CERTIFICATE_INFO handles the client certificate. Each
 * constructor builds its children at once, so the nesting must stay acyclic.
 */
package com.vmware.vim.constants.vim.encryption;

public final class CRYPTO_MANAGER_KMIP_CLUSTER_STATUS
{
    public CRYPTO_MANAGER_KMIP_CLUSTER_STATUS(final String base) 
    {
        this.DYNAMIC_TYPE = base + ".dynamicType";
        this.CLUSTER_ID = base + ".clusterId";
        // The cluster id uses KEY_PROVIDER_ID rather than CRYPTO_KEY_ID, so with base "c" the id
        // path is "c.clusterId.id".
        this.CLUSTER_ID_ = new com.vmware.vim.constants.vim.encryption.KEY_PROVIDER_ID(base + ".clusterId");
        this.OVERALL_STATUS = base + ".overallStatus";
        this.MANAGEMENT_TYPE = base + ".managementType";
        this.SERVERS = base + ".servers";
        // The two length paths differ only by the underscore: "c.servers._length" here and
        // "c.servers.length" on the next line.
        this.SERVERS_LENGTH_ = base + ".servers._length";
        this.SERVERS_LENGTH_PC = base + ".servers.length";
        // The prefix carries no element index, so the nested paths name element fields
        // generically, for example "c.servers.certInfo.subject".
        this.SERVERS_ = new com.vmware.vim.constants.vim.encryption.CRYPTO_MANAGER_KMIP_SERVER_STATUS(base + ".servers");
        this.CLIENT_CERT_INFO = base + ".clientCertInfo";
        // Again two levels deep: base "c" gives CLIENT_CERT_INFO_.NOT_AFTER
        // "c.clientCertInfo.notAfter".
        this.CLIENT_CERT_INFO_ = new com.vmware.vim.constants.vim.encryption.CRYPTO_MANAGER_KMIP_CERTIFICATE_INFO(base + ".clientCertInfo");
    }
    
    /**
     * CLUSTER-STATUS TYPE INFO
     */
    public static final String TYPE_ = "CryptoManagerKmipClusterStatus";
    public static final String NS_TYPE_ = "vim25:CryptoManagerKmipClusterStatus";

    /**
     * TYPE INFO PROPERTIES
     */
    public final String DYNAMIC_TYPE;

    public final String CLUSTER_ID;
    public final com.vmware.vim.constants.vim.encryption.KEY_PROVIDER_ID CLUSTER_ID_;

    public final String OVERALL_STATUS;

    public final String MANAGEMENT_TYPE;

    public final String SERVERS;
    public final String SERVERS_LENGTH_;
    public final String SERVERS_LENGTH_PC;
    public final com.vmware.vim.constants.vim.encryption.CRYPTO_MANAGER_KMIP_SERVER_STATUS SERVERS_;

    public final String CLIENT_CERT_INFO;
    public final com.vmware.vim.constants.vim.encryption.CRYPTO_MANAGER_KMIP_CERTIFICATE_INFO CLIENT_CERT_INFO_;
}
