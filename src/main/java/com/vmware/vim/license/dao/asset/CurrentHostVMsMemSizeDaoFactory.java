package com.vmware.vim.license.dao.asset;

import com.vmware.vim.license.dao.asset.fault.CurrentAssetPropertiesException;

/**
 * Factory to get the currently recorded VM size per host.
 * The details related to the actual access is encapsulated.
 * <p>
 */
public interface CurrentHostVMsMemSizeDaoFactory {

    /**
     * Get the dao to be used
     * @return CurrentHostVMsMemSizeDao the DAO to use
     * @throws CurrentAssetPropertiesException thrown when internal error occurs
     */
    CurrentHostVMsMemSizeDao getCurrentHostVMsMemSizeDao() throws CurrentAssetPropertiesException;
}
