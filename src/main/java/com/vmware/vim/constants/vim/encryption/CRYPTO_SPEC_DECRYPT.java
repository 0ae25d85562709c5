/*
 * Holds the CryptoSpecDecrypt type names and derives a single dynamicType path from the caller's
 * prefix.
 */
package com.vmware.vim.constants.vim.encryption;

public final class CRYPTO_SPEC_DECRYPT
{
    public CRYPTO_SPEC_DECRYPT(final String base) 
    {
        this.DYNAMIC_TYPE = base + ".dynamicType";
    }
    
    /**
     * CRYPTO-SPEC-DECRYPT TYPE INFO
     */
    public static final String TYPE_ = "CryptoSpecDecrypt";
    public static final String NS_TYPE_ = "vim25:CryptoSpecDecrypt";

    /**
     * TYPE INFO PROPERTIES
     */
    public final String DYNAMIC_TYPE;
}
