package com.vmware.vim.license.dao.asset.fault;

/**
 * Thrown when an error occurs accessing the license asset properties.
 * <p>
 */
public class LicenseAssetPropertiesException extends Exception {
    private static final long serialVersionUID = 1L;
    
    /**
     * Only wraps a cause. The message defaults to the cause's toString.
     */
    public LicenseAssetPropertiesException(Throwable cause) {
        super(cause);
    }
}
