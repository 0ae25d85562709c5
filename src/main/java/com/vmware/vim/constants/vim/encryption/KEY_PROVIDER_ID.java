/*
 * Builds the innermost paths in the key chain, dynamicType and id, under a prefix passed down by
 * CRYPTO_KEY_ID or cluster-status constructors.
 */
package com.vmware.vim.constants.vim.encryption;

public final class KEY_PROVIDER_ID
{
    public KEY_PROVIDER_ID(final String base) 
    {
        this.DYNAMIC_TYPE = base + ".dynamicType";
        this.ID = base + ".id";
    }
    
    public static final String TYPE_ = "KeyProviderId";
    public static final String NS_TYPE_ = "vim25:KeyProviderId";

    public final String DYNAMIC_TYPE;

    public final String ID;
}
