/*
 * Declares the preview form of PayGo license details. It extends LicenseInfo with a username, an
 * entitlement account and a list of service ids instead of one. PayGoLicensePreviewInfoImpl stores
 * these fields and prints them in toString.
 */
package com.vmware.vim.binding.cis.license;

import com.vmware.vim.binding.cis.license.version.dev;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/** Preview of PayGo specific license information. */
@versionClass(
   value = dev.class
)
@wsdlName(
   value = "CisLicensePayGoLicensePreviewInfo"
)
@data
@propertyOrder(
   value = {"username", "entitlementAccount", "serviceIds"}
)
public interface PayGoLicensePreviewInfo extends LicenseInfo {
   @versionClass(
      value = dev.class
   )
   String getUsername();

   @versionClass(
      value = dev.class
   )
   void setUsername(String username);

   @versionClass(
      value = dev.class
   )
   String getEntitlementAccount();

   @versionClass(
      value = dev.class
   )
   void setEntitlementAccount(String entitlementAccount);

   // Unlike PayGoLicenseInfo's single serviceId, this property is a String array, and it is the
   // only member here marked with the map annotation.
   @map
   @versionClass(
      value = dev.class
   )
   String[] getServiceIds();

   @map
   @versionClass(
      value = dev.class
   )
   void setServiceIds(String[] serviceIds);
}
