package com.vmware.vim.license.dao.asset.fault;

/**
 * Thrown when an error occurs accessing the current asset properties.
 * <p>
 */
public class CurrentAssetPropertiesException extends Exception {
    private static final long serialVersionUID = 1L;
    
    /**
     * Only wraps a cause. The message defaults to the cause's toString.
     */
    public CurrentAssetPropertiesException(Throwable cause) {
        super(cause);
    }
}
