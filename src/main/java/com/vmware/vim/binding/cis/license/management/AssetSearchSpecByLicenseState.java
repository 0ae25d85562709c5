/*
 * Search spec that selects assets by license state, held as a String. It also declares the
 * LicenseState enum under its own wsdlName.
 */
package com.vmware.vim.binding.cis.license.management;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("CisLicenseManagementAssetSearchSpecByLicenseState")
@data
@propertyOrder("licenseState")
public interface AssetSearchSpecByLicenseState extends AssetSearchSpec {

   @versionClass(version1.class)
   String getLicenseState();

   @versionClass(version1.class)
   void setLicenseState(
      String val);

   /**
    * The enum names three states: licensed, unlicensed and evaluation. The licenseState property
    * above is typed String, not this enum.
    */
   @versionClass(version1.class)
   @wsdlName("CisLicenseManagementAssetSearchSpecByLicenseStateLicenseState")
   public enum LicenseState {
         licensed,
         unlicensed,
         evaluation,
   }

}
