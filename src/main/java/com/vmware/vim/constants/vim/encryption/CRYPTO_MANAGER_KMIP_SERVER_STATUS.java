/*
 * Builds property paths for a CryptoManagerKmipServerStatus value. Each path is the prefix plus a
 * field name. The certInfo field nests a CRYPTO_MANAGER_KMIP_CERTIFICATE_INFO.
 * CRYPTO_MANAGER_KMIP_CLUSTER_STATUS constructs this class with its "servers" prefix.
 */
package com.vmware.vim.constants.vim.encryption;

public final class CRYPTO_MANAGER_KMIP_SERVER_STATUS
{
    public CRYPTO_MANAGER_KMIP_SERVER_STATUS(final String base) 
    {
        this.DYNAMIC_TYPE = base + ".dynamicType";
        this.NAME = base + ".name";
        this.STATUS = base + ".status";
        this.CONNECTION_STATUS = base + ".connectionStatus";
        this.CERT_INFO = base + ".certInfo";
        // Under a cluster built with base "c", this receives "c.servers.certInfo", so
        // CERT_INFO_.SUBJECT is "c.servers.certInfo.subject".
        this.CERT_INFO_ = new com.vmware.vim.constants.vim.encryption.CRYPTO_MANAGER_KMIP_CERTIFICATE_INFO(base + ".certInfo");
        this.CLIENT_TRUST_SERVER = base + ".clientTrustServer";
        // The two trust fields are distinct paths, clientTrustServer and serverTrustClient, and
        // must not be swapped when editing.
        this.SERVER_TRUST_CLIENT = base + ".serverTrustClient";
    }
    
    /**
     * SERVER-STATUS TYPE INFO
     */
    public static final String TYPE_ = "CryptoManagerKmipServerStatus";
    public static final String NS_TYPE_ = "vim25:CryptoManagerKmipServerStatus";

    /**
     * TYPE INFO PROPERTIES
     */
    public final String DYNAMIC_TYPE;

    public final String NAME;

    public final String STATUS;

    public final String CONNECTION_STATUS;

    public final String CERT_INFO;
    public final com.vmware.vim.constants.vim.encryption.CRYPTO_MANAGER_KMIP_CERTIFICATE_INFO CERT_INFO_;

    public final String CLIENT_TRUST_SERVER;

    public final String SERVER_TRUST_CLIENT;
}
