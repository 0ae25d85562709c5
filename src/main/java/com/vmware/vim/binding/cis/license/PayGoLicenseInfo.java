/*
 * Declares the data type for PayGo license details. It extends LicenseInfo with three string
 * properties: username, entitlement account and service id. Each property has a getter and setter
 * pair. The propertyOrder annotation fixes that order, and PayGoLicenseInfoImpl below holds the
 * values as plain fields.
 */
package com.vmware.vim.binding.cis.license;

import com.vmware.vim.binding.cis.license.version.dev;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/** PayGo specific license information. */
@versionClass(
   value = dev.class
)
@wsdlName(
   value = "CisLicensePayGoLicenseInfo"
)
@data
@propertyOrder(
   value = {"username", "entitlementAccount", "serviceId"}
)
public interface PayGoLicenseInfo extends LicenseInfo {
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

   // Holds a single service id, whereas the preview type carries an array of them.
   @versionClass(
      value = dev.class
   )
   String getServiceId();

   @versionClass(
      value = dev.class
   )
   void setServiceId(String serviceId);
}
