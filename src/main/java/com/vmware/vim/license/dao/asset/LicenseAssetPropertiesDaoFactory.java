package com.vmware.vim.license.dao.asset;

import com.vmware.vim.license.dao.asset.fault.LicenseAssetPropertiesException;
import com.vmware.vim.license.dao.metadata.data.Metadata;

/**
 * Factory to get a DAO for the set of asset properties of a given DataType.
 * The details related to the actual persistency mechanism for these asset
 * properties is encapsulated in the factory.
 * <p>
 * The implementation owner is responsible for making the factory immutable.
 */
public interface LicenseAssetPropertiesDaoFactory {
    /**
     * Get the DAO to be used.
     * @param dataType the DataType of the asset properties to be retrieved.
     * @return LicenseAssetPropertiesDao the DAO to use
     * @throws LicenseAssetPropertiesException thrown when internal error occurs
     */
    LicenseAssetPropertiesDao getPropertiesDao(Metadata.DataType dataType) throws LicenseAssetPropertiesException;
}
