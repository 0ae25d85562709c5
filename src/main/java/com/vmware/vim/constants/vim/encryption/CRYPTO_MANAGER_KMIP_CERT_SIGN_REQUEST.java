/*
 * Builds flat property paths for a CryptoManagerKmipCertSignRequest value by appending each field
 * name to the caller's prefix. No nested constant objects are created.
 */
package com.vmware.vim.constants.vim.encryption;

public final class CRYPTO_MANAGER_KMIP_CERT_SIGN_REQUEST
{
    /**
     * Each of the eight assignments only concatenates strings, so construction cannot fail. For
     * example, base "csr" gives COMMON_NAME "csr.commonName" and EMAIL "csr.email".
     */
    public CRYPTO_MANAGER_KMIP_CERT_SIGN_REQUEST(final String base) 
    {
        this.DYNAMIC_TYPE = base + ".dynamicType";
        this.COMMON_NAME = base + ".commonName";
        this.ORGANIZATION = base + ".organization";
        this.ORGANIZATION_UNIT = base + ".organizationUnit";
        this.LOCALITY = base + ".locality";
        this.STATE = base + ".state";
        this.COUNTRY = base + ".country";
        this.EMAIL = base + ".email";
    }
    
    /**
     * CERT-SIGN-REQUEST TYPE INFO
     */
    public static final String TYPE_ = "CryptoManagerKmipCertSignRequest";
    public static final String NS_TYPE_ = "vim25:CryptoManagerKmipCertSignRequest";

    /**
     * TYPE INFO PROPERTIES
     */
    public final String DYNAMIC_TYPE;

    public final String COMMON_NAME;

    public final String ORGANIZATION;

    public final String ORGANIZATION_UNIT;

    public final String LOCALITY;

    public final String STATE;

    public final String COUNTRY;

    public final String EMAIL;
}
