/*
 * Builds property paths for a CryptoSpecRegister value. The cryptoKeyId field nests a
 * CRYPTO_KEY_ID. The layout matches CRYPTO_SPEC_ENCRYPT apart from TYPE_ and NS_TYPE_.
 */
package com.vmware.vim.constants.vim.encryption;

public final class CRYPTO_SPEC_REGISTER
{
    public CRYPTO_SPEC_REGISTER(final String base) 
    {
        this.DYNAMIC_TYPE = base + ".dynamicType";
        this.CRYPTO_KEY_ID = base + ".cryptoKeyId";
        // With base "g", CRYPTO_KEY_ID_.PROVIDER_ID is "g.cryptoKeyId.providerId".
        this.CRYPTO_KEY_ID_ = new com.vmware.vim.constants.vim.encryption.CRYPTO_KEY_ID(base + ".cryptoKeyId");
    }
    
    /**
     * CRYPTO-SPEC-REGISTER TYPE INFO
     */
    public static final String TYPE_ = "CryptoSpecRegister";
    public static final String NS_TYPE_ = "vim25:CryptoSpecRegister";

    /**
     * TYPE INFO PROPERTIES
     */
    public final String DYNAMIC_TYPE;

    public final String CRYPTO_KEY_ID;
    public final com.vmware.vim.constants.vim.encryption.CRYPTO_KEY_ID CRYPTO_KEY_ID_;
}
