package com.vmware.vim.license.dao.asset;

import com.vmware.vim.license.dao.asset.data.AssetProperty;
import com.vmware.vim.license.dao.asset.fault.LicenseAssetPropertiesException;
import com.vmware.vim.license.dao.asset.rawdata.AssetPropertyEntry;
import com.vmware.vim.license.dao.metadata.fault.DeletedHistoryRecordException;
import com.vmware.vim.license.dao.metadata.fault.InvalidHistoryRecordException;
import com.vmware.vim.license.dao.metadata.fault.InvalidMetadataException;

import java.util.Date;
import java.util.List;

/**
 * A DAO for finding asset property values.
 * Abstracts and hides the mechanism by which the property values are retrieved.
 * <p>
 * The mechanism by which an asset property's value is determined is 
 * implementation dependent.
 * Some properties' values may be calculated when first called, while some 
 * other properties may be read from an external source.
 */
public interface LicenseAssetPropertiesDao {
    // ====== Constants          ======

    // ====== Instance Data      ======

    // ======          Construction                                     ======
    // ====== Public/Protected Methods                                   ======

    /**
     * Find the last-updated values of all asset properties of this DAO.
     * This adds information about when the values were last updated, 
     * as well as the assets which no longer exist in the topology.
     * 
     * @return the stored asset property values.
     */
    List<AssetPropertyEntry> getAssetPropertyEntries() throws 
            LicenseAssetPropertiesException, InvalidMetadataException, 
            DeletedHistoryRecordException, InvalidHistoryRecordException;

    /**
     * Update the asset properties stored.
     * Will update properties of all assets for which the inventory 
     * timestamp has changed. For any other asset assets it 
     * will merely update the updated date of the last asset property value.
     * The properties will be associated with the inventoryTimestamp at which
     * they were queried. 
     *  
     * @param assetProperties the collection of properties.
     *                        Each entry specifies an asset and value, which must be of the same DataType as the DAO.
     * @param inventoryTimestamp the inventory timestamp for which those properties were determined.
     */
    <T> void updateAssetProperties(List<? extends AssetProperty<T>> assetProperties, Date inventoryTimestamp) throws 
            LicenseAssetPropertiesException, InvalidMetadataException;

    // ====== Private Methods    ======
    // ====== Inner Classes      ======

}
