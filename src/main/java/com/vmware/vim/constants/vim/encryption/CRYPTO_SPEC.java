/*
 * Holds the type names for CryptoSpec and builds one path, the prefix plus ".dynamicType".
 */
package com.vmware.vim.constants.vim.encryption;

public final class CRYPTO_SPEC
{
    public CRYPTO_SPEC(final String base) 
    {
        this.DYNAMIC_TYPE = base + ".dynamicType";
    }
    
    /**
     * CRYPTO-SPEC TYPE INFO
     */
    public static final String TYPE_ = "CryptoSpec";
    public static final String NS_TYPE_ = "vim25:CryptoSpec";

    /**
     * TYPE INFO PROPERTIES
     */
    public final String DYNAMIC_TYPE;
}
