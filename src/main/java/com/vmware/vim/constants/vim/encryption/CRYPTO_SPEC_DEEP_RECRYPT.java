/*
 * Builds property paths for a CryptoSpecDeepRecrypt value. The newKeyId field nests a
 * CRYPTO_KEY_ID, whose fields hang under it. The layout matches CRYPTO_SPEC_SHALLOW_RECRYPT; only
 * TYPE_ and NS_TYPE_ differ.
 */
package com.vmware.vim.constants.vim.encryption;

public final class CRYPTO_SPEC_DEEP_RECRYPT
{
    public CRYPTO_SPEC_DEEP_RECRYPT(final String base) 
    {
        this.DYNAMIC_TYPE = base + ".dynamicType";
        this.NEW_KEY_ID = base + ".newKeyId";
        // With base "d", NEW_KEY_ID_.PROVIDER_ID_.ID is "d.newKeyId.providerId.id".
        this.NEW_KEY_ID_ = new com.vmware.vim.constants.vim.encryption.CRYPTO_KEY_ID(base + ".newKeyId");
    }
    
    /**
     * CRYPTO-SPEC-DEEP-RECRYPT TYPE INFO
     */
    public static final String TYPE_ = "CryptoSpecDeepRecrypt";
    public static final String NS_TYPE_ = "vim25:CryptoSpecDeepRecrypt";

    /**
     * TYPE INFO PROPERTIES
     */
    public final String DYNAMIC_TYPE;

    public final String NEW_KEY_ID;
    public final com.vmware.vim.constants.vim.encryption.CRYPTO_KEY_ID NEW_KEY_ID_;
}
