/*
 * Builds property paths for a CryptoSpecEncrypt value. The cryptoKeyId field nests a
 * CRYPTO_KEY_ID. The same layout appears in CRYPTO_SPEC_REGISTER, which differs only in its type
 * names.
 */
package com.vmware.vim.constants.vim.encryption;

public final class CRYPTO_SPEC_ENCRYPT
{
    public CRYPTO_SPEC_ENCRYPT(final String base) 
    {
        this.DYNAMIC_TYPE = base + ".dynamicType";
        this.CRYPTO_KEY_ID = base + ".cryptoKeyId";
        // Example: base "e" makes CRYPTO_KEY_ID_.KEY_ID equal "e.cryptoKeyId.keyId".
        this.CRYPTO_KEY_ID_ = new com.vmware.vim.constants.vim.encryption.CRYPTO_KEY_ID(base + ".cryptoKeyId");
    }
    
    /**
     * CRYPTO-SPEC-ENCRYPT TYPE INFO
     */
    public static final String TYPE_ = "CryptoSpecEncrypt";
    public static final String NS_TYPE_ = "vim25:CryptoSpecEncrypt";

    /**
     * TYPE INFO PROPERTIES
     */
    public final String DYNAMIC_TYPE;

    public final String CRYPTO_KEY_ID;
    public final com.vmware.vim.constants.vim.encryption.CRYPTO_KEY_ID CRYPTO_KEY_ID_;
}
