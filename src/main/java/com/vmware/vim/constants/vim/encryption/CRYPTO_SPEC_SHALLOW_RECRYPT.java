/*
 * Builds property paths for a CryptoSpecShallowRecrypt value. The newKeyId field nests a
 * CRYPTO_KEY_ID. The layout matches CRYPTO_SPEC_DEEP_RECRYPT, and the two differ only in their
 * type-name constants.
 */
package com.vmware.vim.constants.vim.encryption;

public final class CRYPTO_SPEC_SHALLOW_RECRYPT
{
    public CRYPTO_SPEC_SHALLOW_RECRYPT(final String base) 
    {
        this.DYNAMIC_TYPE = base + ".dynamicType";
        this.NEW_KEY_ID = base + ".newKeyId";
        // Example: base "w" gives NEW_KEY_ID_.KEY_ID as "w.newKeyId.keyId".
        this.NEW_KEY_ID_ = new com.vmware.vim.constants.vim.encryption.CRYPTO_KEY_ID(base + ".newKeyId");
    }
    
    /**
     * CRYPTO-SPEC-SHALLOW-RECRYPT TYPE INFO
     */
    public static final String TYPE_ = "CryptoSpecShallowRecrypt";
    public static final String NS_TYPE_ = "vim25:CryptoSpecShallowRecrypt";

    /**
     * TYPE INFO PROPERTIES
     */
    public final String DYNAMIC_TYPE;

    public final String NEW_KEY_ID;
    public final com.vmware.vim.constants.vim.encryption.CRYPTO_KEY_ID NEW_KEY_ID_;
}
