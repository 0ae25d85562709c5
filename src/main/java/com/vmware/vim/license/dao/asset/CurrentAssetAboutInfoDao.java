package com.vmware.vim.license.dao.asset;

import com.vmware.vim.license.dao.asset.data.AssetAboutInfo;
import com.vmware.vim.license.dao.asset.fault.CurrentAssetPropertiesException;

import java.util.List;

/**
 * A DAO for finding about information of the current assets.
 * Abstracts and hides the mechanism by which the property values are retrieved.
 * <p>
 */
public interface CurrentAssetAboutInfoDao {
    // ====== Constants          ======

    // ====== Instance Data      ======

    // ======            Construction                                   ======
    // ====== Public/Protected  Methods                                 ======
    
    /**
     * Retrieve the about info for current assets.
     * @return the current host about info.
     */
    List<AssetAboutInfo> getAboutInfoPerAsset() throws CurrentAssetPropertiesException;

    // ====== Private Methods    ======
    // ====== Inner Classes      ======

}
