/*
 * Supplies property paths for a CryptoKeyResult value, each being the prefix plus a field name.
 * The key id is also exposed as a nested CRYPTO_KEY_ID so its sub-fields can be addressed.
 */
package com.vmware.vim.constants.vim.encryption;

public final class CRYPTO_KEY_RESULT
{
    /**
     * A null base is concatenated as the text "null", so every path would begin "null."; nothing
     * here rejects it.
     */
    public CRYPTO_KEY_RESULT(final String base) 
    {
        this.DYNAMIC_TYPE = base + ".dynamicType";
        this.KEY_ID = base + ".keyId";
        // With base "r", KEY_ID_.PROVIDER_ID is "r.keyId.providerId".
        this.KEY_ID_ = new com.vmware.vim.constants.vim.encryption.CRYPTO_KEY_ID(base + ".keyId");
        this.SUCCESS = base + ".success";
        this.REASON = base + ".reason";
        this.FAULT = base + ".fault";
    }
    
    /**
     * CRYPTO-KEY-RESULT TYPE INFO
     */
    public static final String TYPE_ = "CryptoKeyResult";
    public static final String NS_TYPE_ = "vim25:CryptoKeyResult";

    /**
     * TYPE INFO PROPERTIES
     */
    public final String DYNAMIC_TYPE;

    public final String KEY_ID;
    public final com.vmware.vim.constants.vim.encryption.CRYPTO_KEY_ID KEY_ID_;

    public final String SUCCESS;

    public final String REASON;

    public final String FAULT;
}
