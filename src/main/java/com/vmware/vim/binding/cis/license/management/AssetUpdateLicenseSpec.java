/*
 * Describes a license change for one asset. It is passed to
 * AssetManagementService.updateAssetLicense together with a separate assetId argument.
 */
package com.vmware.vim.binding.cis.license.management;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.net.URI;

@versionClass(version1.class)
@wsdlName("CisLicenseManagementAssetUpdateLicenseSpec")
@data
@propertyOrder({"assetId", "licenseId", "licenseAddSpec", "placeInEval"})
public interface AssetUpdateLicenseSpec extends DynamicData {

   @versionClass(version1.class)
   URI getAssetId();

   @versionClass(version1.class)
   void setAssetId(
      URI val);

   // licenseId and licenseAddSpec are both @optional. A license can be named by URI or described
   // by a LicenseAddSpec that holds only a name.
   @optional
   @versionClass(version1.class)
   URI getLicenseId();

   @optional
   @versionClass(version1.class)
   void setLicenseId(
      URI val);

   @optional
   @versionClass(version1.class)
   LicenseAddSpec getLicenseAddSpec();

   @optional
   @versionClass(version1.class)
   void setLicenseAddSpec(
      LicenseAddSpec val);

   // placeInEval is a primitive boolean, so unlike the optional fields above it can never be null.
   @versionClass(version1.class)
   boolean isPlaceInEval();

   @versionClass(version1.class)
   void setPlaceInEval(
      boolean val);

}
