/*
 * Search spec that selects assets by URI, the same type AssetManagementService takes as assetId.
 */
package com.vmware.vim.binding.cis.license.management;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.net.URI;

@versionClass(version1.class)
@wsdlName("CisLicenseManagementAssetSearchSpecByIds")
@data
@propertyOrder("assetIds")
public interface AssetSearchSpecByIds extends AssetSearchSpec {

   @list
   @versionClass(version1.class)
   URI[] getAssetIds();

   @list
   @versionClass(version1.class)
   void setAssetIds(
      URI[] val);

}
