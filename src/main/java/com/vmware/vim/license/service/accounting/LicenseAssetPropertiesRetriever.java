/*
 * Contract for reading current host MAC addresses and asset about-info; LicenseAccounterImpl
 * treats a null list as a failed read.
 */
package com.vmware.vim.license.service.accounting;

import com.vmware.vim.license.dao.asset.data.AssetAboutInfo;
import com.vmware.vim.license.dao.asset.data.HostMacAddress;

import java.util.List;

public interface LicenseAssetPropertiesRetriever {

   public List<HostMacAddress> obtainHostsMacAddresses();

   public List<AssetAboutInfo> obtainAssetsAboutInfos();
}
