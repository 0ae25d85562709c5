package com.vmware.vim.constants.vim.encryption;

public final class CRYPTO_MANAGER_KMIP
{
    /**
     * // Managed object related Constants START
     * managed object reference type
     */
    public static final String TYPE_ = "CryptoManagerKmip";
    public static final String NS_TYPE_ = "vim25:CryptoManagerKmip";

    /**
     * managed object properties
     */
    public static final String KMIP_SERVERS = "kmipServers";
    /**
     * The two length paths differ only in the underscore: "kmipServers._length" versus
     * "kmipServers.length".
     */
    public static final String KMIP_SERVERS_LENGTH_ = "kmipServers._length";
    public static final String KMIP_SERVERS_LENGTH_PC = "kmipServers.length";
    /**
     * Built once at class load on the unprefixed "kmipServers" path, so every path it yields
     * starts there.
     */
    public static final com.vmware.vim.constants.vim.encryption.KMIP_CLUSTER_INFO KMIP_SERVERS_ =
        new com.vmware.vim.constants.vim.encryption.KMIP_CLUSTER_INFO(KMIP_SERVERS);

    public static final String ENABLED = "enabled";
    // Managed object related Constants END
}
