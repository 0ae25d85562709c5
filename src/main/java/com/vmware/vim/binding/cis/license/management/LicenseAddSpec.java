/*
 * Describes a license to add by name only, used as AssetUpdateLicenseSpec.licenseAddSpec.
 */
package com.vmware.vim.binding.cis.license.management;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("CisLicenseManagementLicenseAddSpec")
@data
@propertyOrder("name")
public interface LicenseAddSpec extends DynamicData {

   @versionClass(version1.class)
   String getName();

   @versionClass(version1.class)
   void setName(
      String val);

}
