/*
 * Contract for persisting host MAC addresses and asset about-info lists with the cycle timestamp,
 * each store reporting its outcome as a PropertiesHistoryKeepingResult health value.
 */
package com.vmware.vim.license.service.accounting;

import com.vmware.vim.license.dao.asset.data.AssetAboutInfo;
import com.vmware.vim.license.dao.asset.data.HostMacAddress;

import java.util.Date;
import java.util.List;

public interface LicenseAssetPropertiesHistoryKeeper {

   public LicenseAccountingHealth.PropertiesHistoryKeepingResult
      storeHostsMacAddresses(List<HostMacAddress> hostsMacAddresses, Date timestamp);

   public LicenseAccountingHealth.PropertiesHistoryKeepingResult
      storeAssetsAboutInfos(List<AssetAboutInfo> assetsAboutInfos, Date timestamp);
}
