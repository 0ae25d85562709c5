/*
 * Holds the CryptoSpecNoOp type names and builds only the dynamicType path under the
 * caller-supplied prefix.
 */
package com.vmware.vim.constants.vim.encryption;

public final class CRYPTO_SPEC_NO_OP
{
    public CRYPTO_SPEC_NO_OP(final String base) 
    {
        this.DYNAMIC_TYPE = base + ".dynamicType";
    }
    
    /**
     * CRYPTO-SPEC-NO-OP TYPE INFO
     */
    public static final String TYPE_ = "CryptoSpecNoOp";
    public static final String NS_TYPE_ = "vim25:CryptoSpecNoOp";

    /**
     * TYPE INFO PROPERTIES
     */
    public final String DYNAMIC_TYPE;
}
