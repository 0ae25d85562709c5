/*
 * Declares a spec that holds only a username and password on top of LicenseAddSpec, with no
 * entitlement account or service id. Its implementation therefore adds only these two to the name
 * it inherits.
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
   value = "CisLicenseManagementPayGoLicensePreviewSpec"
)
@data
@propertyOrder(
   value = {"username", "password"}
)
public interface PayGoLicensePreviewSpec extends LicenseAddSpec {
   @versionClass(
      value = dev.class
   )
   String getUsername();

   @versionClass(
      value = dev.class
   )
   void setUsername(String username);

   // The implementation masks this value in toString but not in this getter.
   @versionClass(
      value = dev.class
   )
   String getPassword();

   @versionClass(
      value = dev.class
   )
   void setPassword(String password);
}
