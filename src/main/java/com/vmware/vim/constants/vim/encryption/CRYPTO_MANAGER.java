package com.vmware.vim.constants.vim.encryption;

/**
 * Holds static names only. These properties are top-level, so ENABLED is "enabled" with no base
 * prefix.
 */
public final class CRYPTO_MANAGER
{
    /**
     * // Managed object related Constants START
     * managed object reference type
     */
    public static final String TYPE_ = "CryptoManager";
    public static final String NS_TYPE_ = "vim25:CryptoManager";

    /**
     * managed object properties
     */
    public static final String ENABLED = "enabled";
    // Managed object related Constants END
}
