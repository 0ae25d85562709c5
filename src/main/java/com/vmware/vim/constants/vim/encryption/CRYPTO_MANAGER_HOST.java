package com.vmware.vim.constants.vim.encryption;

/**
 * Holds static names only. NS_TYPE_ is TYPE_ with the "vim25:" namespace prefix.
 */
public final class CRYPTO_MANAGER_HOST
{
    /**
     * // Managed object related Constants START
     * managed object reference type
     */
    public static final String TYPE_ = "CryptoManagerHost";
    public static final String NS_TYPE_ = "vim25:CryptoManagerHost";

    /**
     * managed object properties
     */
    public static final String ENABLED = "enabled";
    // Managed object related Constants END
}
