/*
 * Supplies property paths for a CryptoManagerHostKeyStatus value under a caller-given prefix. The
 * keyId field gets a nested CRYPTO_KEY_ID so provider fields resolve beneath it.
 */
package com.vmware.vim.constants.vim.encryption;

public final class CRYPTO_MANAGER_HOST_KEY_STATUS
{
    public CRYPTO_MANAGER_HOST_KEY_STATUS(final String base) 
    {
        this.DYNAMIC_TYPE = base + ".dynamicType";
        this.KEY_ID = base + ".keyId";
        // Example: base "h" yields KEY_ID_.PROVIDER_ID_.ID equal to "h.keyId.providerId.id".
        this.KEY_ID_ = new com.vmware.vim.constants.vim.encryption.CRYPTO_KEY_ID(base + ".keyId");
        this.PRESENT = base + ".present";
        this.MANAGEMENT_TYPE = base + ".managementType";
    }
    
    /**
     * HOST-KEY-STATUS TYPE INFO
     */
    public static final String TYPE_ = "CryptoManagerHostKeyStatus";
    /**
     * NS_TYPE_ repeats TYPE_ after a "vim25:" prefix, so renaming the type means changing both.
     */
    public static final String NS_TYPE_ = "vim25:CryptoManagerHostKeyStatus";

    /**
     * TYPE INFO PROPERTIES
     */
    public final String DYNAMIC_TYPE;

    public final String KEY_ID;
    public final com.vmware.vim.constants.vim.encryption.CRYPTO_KEY_ID KEY_ID_;

    public final String PRESENT;

    public final String MANAGEMENT_TYPE;
}
