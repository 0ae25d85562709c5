/*
 * Builds property paths for a CryptoManagerKmipServerCertInfo value under a caller prefix. The
 * certInfo field also nests a CRYPTO_MANAGER_KMIP_CERTIFICATE_INFO, so the individual certificate
 * fields can be addressed beneath it.
 */
package com.vmware.vim.constants.vim.encryption;

public final class CRYPTO_MANAGER_KMIP_SERVER_CERT_INFO
{
    public CRYPTO_MANAGER_KMIP_SERVER_CERT_INFO(final String base) 
    {
        this.DYNAMIC_TYPE = base + ".dynamicType";
        this.CERTIFICATE = base + ".certificate";
        this.CERT_INFO = base + ".certInfo";
        // With base "sc", CERT_INFO_.ISSUER is "sc.certInfo.issuer". CERTIFICATE stays a single
        // flat path with no nested object.
        this.CERT_INFO_ = new com.vmware.vim.constants.vim.encryption.CRYPTO_MANAGER_KMIP_CERTIFICATE_INFO(base + ".certInfo");
        this.CLIENT_TRUST_SERVER = base + ".clientTrustServer";
    }
    
    /**
     * SERVER-CERT-INFO TYPE INFO
     */
    public static final String TYPE_ = "CryptoManagerKmipServerCertInfo";
    public static final String NS_TYPE_ = "vim25:CryptoManagerKmipServerCertInfo";

    /**
     * TYPE INFO PROPERTIES
     */
    public final String DYNAMIC_TYPE;

    public final String CERTIFICATE;

    public final String CERT_INFO;
    public final com.vmware.vim.constants.vim.encryption.CRYPTO_MANAGER_KMIP_CERTIFICATE_INFO CERT_INFO_;

    public final String CLIENT_TRUST_SERVER;
}
