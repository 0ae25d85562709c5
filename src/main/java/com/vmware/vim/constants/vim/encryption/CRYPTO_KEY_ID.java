/*
 * Builds dotted property-path strings for a CryptoKeyId value under a caller-supplied prefix. A
 * nested KEY_PROVIDER_ID extends the provider path one level deeper.
 */
package com.vmware.vim.constants.vim.encryption;

public final class CRYPTO_KEY_ID
{
    public CRYPTO_KEY_ID(final String base) 
    {
        this.DYNAMIC_TYPE = base + ".dynamicType";
        this.KEY_ID = base + ".keyId";
        this.PROVIDER_ID = base + ".providerId";
        // This uses the same prefix as PROVIDER_ID. With base "k", PROVIDER_ID is "k.providerId"
        // and PROVIDER_ID_.ID is "k.providerId.id".
        this.PROVIDER_ID_ = new com.vmware.vim.constants.vim.encryption.KEY_PROVIDER_ID(base + ".providerId");
    }
    
    public static final String TYPE_ = "CryptoKeyId";
    public static final String NS_TYPE_ = "vim25:CryptoKeyId";

    public final String DYNAMIC_TYPE;

    public final String KEY_ID;

    public final String PROVIDER_ID;
    public final com.vmware.vim.constants.vim.encryption.KEY_PROVIDER_ID PROVIDER_ID_;
}
