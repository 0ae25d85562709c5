/*
 * Builds property paths for a CryptoManagerKmipCryptoKeyAttributes value. Its plain fields match
 * those built by CRYPTO_KEY_RESULT, and it adds attrInfo. The key id nests a CRYPTO_KEY_ID, and
 * attrInfo nests a CRYPTO_MANAGER_KMIP_CUSTOM_ATTRIBUTE_SPEC, which itself nests a KEY_VALUE.
 */
package com.vmware.vim.constants.vim.encryption;

public final class CRYPTO_MANAGER_KMIP_CRYPTO_KEY_ATTRIBUTES
{
    public CRYPTO_MANAGER_KMIP_CRYPTO_KEY_ATTRIBUTES(final String base) 
    {
        this.DYNAMIC_TYPE = base + ".dynamicType";
        this.KEY_ID = base + ".keyId";
        // With base "a", KEY_ID_.PROVIDER_ID_.ID resolves to "a.keyId.providerId.id".
        this.KEY_ID_ = new com.vmware.vim.constants.vim.encryption.CRYPTO_KEY_ID(base + ".keyId");
        this.SUCCESS = base + ".success";
        this.REASON = base + ".reason";
        this.FAULT = base + ".fault";
        this.ATTR_INFO = base + ".attrInfo";
        // This chains three constructors. With base "a", ATTR_INFO_.ATTRIBUTES_LENGTH_ is
        // "a.attrInfo.attributes._length".
        this.ATTR_INFO_ = new com.vmware.vim.constants.vim.encryption.CRYPTO_MANAGER_KMIP_CUSTOM_ATTRIBUTE_SPEC(base + ".attrInfo");
    }
    
    /**
     * CRYPTO-KEY-ATTRIBUTES TYPE INFO
     */
    public static final String TYPE_ = "CryptoManagerKmipCryptoKeyAttributes";
    public static final String NS_TYPE_ = "vim25:CryptoManagerKmipCryptoKeyAttributes";

    /**
     * TYPE INFO PROPERTIES
     */
    public final String DYNAMIC_TYPE;

    public final String KEY_ID;
    public final com.vmware.vim.constants.vim.encryption.CRYPTO_KEY_ID KEY_ID_;

    public final String SUCCESS;

    public final String REASON;

    public final String FAULT;

    public final String ATTR_INFO;
    public final com.vmware.vim.constants.vim.encryption.CRYPTO_MANAGER_KMIP_CUSTOM_ATTRIBUTE_SPEC ATTR_INFO_;
}
