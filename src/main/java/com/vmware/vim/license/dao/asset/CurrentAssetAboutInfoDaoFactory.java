package com.vmware.vim.license.dao.asset;

import com.vmware.vim.license.dao.asset.fault.CurrentAssetPropertiesException;

/**
 * Factory to get the currently recorded property per asset.
 * The details related to the actual access is encapsulated.
 * <p>
 */
public interface CurrentAssetAboutInfoDaoFactory {

    /**
     * Get the dao to be used
     * @return CurrentAssetAboutInfoDao the DAO to use
     * @throws CurrentAssetPropertiesException thrown when internal error occurs
     */
    CurrentAssetAboutInfoDao getCurrentAssetAboutInfoDao() throws CurrentAssetPropertiesException;
}
