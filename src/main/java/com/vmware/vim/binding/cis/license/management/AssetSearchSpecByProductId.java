/*
 * Search spec that selects assets by a product identifier held as a String.
 */
package com.vmware.vim.binding.cis.license.management;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("CisLicenseManagementAssetSearchSpecByProductId")
@data
@propertyOrder("productId")
public interface AssetSearchSpecByProductId extends AssetSearchSpec {

   @versionClass(version1.class)
   String getProductId();

   @versionClass(version1.class)
   void setProductId(
      String val);

}
