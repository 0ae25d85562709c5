package com.vmware.vim.license.dao.asset;

import com.vmware.vim.license.dao.asset.fault.CurrentAssetPropertiesException;

/**
 * Factory to get the currently recorded MAC addresses per host.
 * The details related to the actual access is encapsulated.
 * <p>
 */
public interface CurrentHostMACAddressesDaoFactory {

    /**
     * Get the dao to be used
     * @return CurrentHostMACAddressesDao the DAO to use
     * @throws CurrentAssetPropertiesException thrown when internal error occurs
     */
    CurrentHostMACAddressesDao getCurrentHostMACAddressesDao() throws CurrentAssetPropertiesException;
}
