package com.vmware.vim.constants.vim.encryption;

/**
 * Holds static names only. ENABLED needs no base because it names a top-level property.
 */
public final class CRYPTO_MANAGER_HOST_KMS
{
    /**
     * // Managed object related Constants START
     * managed object reference type
     */
    public static final String TYPE_ = "CryptoManagerHostKMS";
    public static final String NS_TYPE_ = "vim25:CryptoManagerHostKMS";

    /**
     * managed object properties
     */
    public static final String ENABLED = "enabled";
    // Managed object related Constants END
}
