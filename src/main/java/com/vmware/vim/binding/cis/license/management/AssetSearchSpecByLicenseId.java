/*
 * Search spec that selects assets by the URI of a license, with an optional product family name as
 * a second criterion.
 */
package com.vmware.vim.binding.cis.license.management;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.net.URI;

@versionClass(version1.class)
@wsdlName("CisLicenseManagementAssetSearchSpecByLicenseId")
@data
@propertyOrder({"licenseId", "productFamilyName"})
public interface AssetSearchSpecByLicenseId extends AssetSearchSpec {

   // licenseId is required. The productFamilyName below is @optional and is a plain String rather
   // than a ProductFamily value.
   @versionClass(version1.class)
   URI getLicenseId();

   @versionClass(version1.class)
   void setLicenseId(
      URI val);

   @optional
   @versionClass(version1.class)
   String getProductFamilyName();

   @optional
   @versionClass(version1.class)
   void setProductFamilyName(
      String val);

}
