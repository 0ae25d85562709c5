/*
 * Forms property paths for a CryptoKeyPlain value by appending a dot and each field name to the
 * constructor's prefix. The key id gets a nested CRYPTO_KEY_ID, which builds its own
 * KEY_PROVIDER_ID.
 */
package com.vmware.vim.constants.vim.encryption;

public final class CRYPTO_KEY_PLAIN
{
    public CRYPTO_KEY_PLAIN(final String base) 
    {
        this.DYNAMIC_TYPE = base + ".dynamicType";
        this.KEY_ID = base + ".keyId";
        // One constructor call builds the whole chain eagerly. With base "p",
        // KEY_ID_.PROVIDER_ID_.ID is "p.keyId.providerId.id".
        this.KEY_ID_ = new com.vmware.vim.constants.vim.encryption.CRYPTO_KEY_ID(base + ".keyId");
        this.ALGORITHM = base + ".algorithm";
        this.KEY_DATA = base + ".keyData";
    }
    
    public static final String TYPE_ = "CryptoKeyPlain";
    public static final String NS_TYPE_ = "vim25:CryptoKeyPlain";

    public final String DYNAMIC_TYPE;

    public final String KEY_ID;
    public final com.vmware.vim.constants.vim.encryption.CRYPTO_KEY_ID KEY_ID_;

    public final String ALGORITHM;

    public final String KEY_DATA;
}
