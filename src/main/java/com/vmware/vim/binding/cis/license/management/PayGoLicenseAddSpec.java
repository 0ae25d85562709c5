/*
 * Declares the input for adding a PayGo license. It extends LicenseAddSpec, whose implementation
 * takes a name, with a username, password, entitlement account and service id. The propertyOrder
 * annotation lists these four in that order, and PayGoLicenseAddSpecImpl stores them as fields.
 */
package com.vmware.vim.binding.cis.license.management;

import com.vmware.vim.binding.cis.license.version.dev;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(
   value = dev.class
)
@wsdlName(
   value = "CisLicenseManagementPayGoLicenseAddSpec"
)
@data
@propertyOrder(
   value = {"username", "password", "entitlementAccount", "serviceId"}
)
public interface PayGoLicenseAddSpec extends LicenseAddSpec {
   @versionClass(
      value = dev.class
   )
   String getUsername();

   @versionClass(
      value = dev.class
   )
   void setUsername(String username);

   // Returns the password exactly as set; PayGoLicenseAddSpecImpl masks it only in toString.
   @versionClass(
      value = dev.class
   )
   String getPassword();

   @versionClass(
      value = dev.class
   )
   void setPassword(String password);

   @versionClass(
      value = dev.class
   )
   String getEntitlementAccount();

   @versionClass(
      value = dev.class
   )
   void setEntitlementAccount(String entitlementAccount);

   @versionClass(
      value = dev.class
   )
   String getServiceId();

   @versionClass(
      value = dev.class
   )
   void setServiceId(String serviceId);
}
