/*
 * Search spec that selects assets by a list of AssetIdentifier values. It adds one required @list
 * property to the scope and result cap inherited from AssetSearchSpec.
 */
package com.vmware.vim.binding.cis.license.management;

import com.vmware.vim.binding.cis.license.AssetIdentifier;
import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("CisLicenseManagementAssetSearchSpecByIdentifiers")
@data
@propertyOrder("assetIdentifiers")
public interface AssetSearchSpecByIdentifiers extends AssetSearchSpec {

   @list
   @versionClass(version1.class)
   AssetIdentifier[] getAssetIdentifiers();

   @list
   @versionClass(version1.class)
   void setAssetIdentifiers(
      AssetIdentifier[] val);

}
