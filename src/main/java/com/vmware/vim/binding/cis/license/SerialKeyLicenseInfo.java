/*
 * Extends LicenseInfo with a single required property, serialKeys, a string array marked @map.
 */
package com.vmware.vim.binding.cis.license;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("CisLicenseSerialKeyLicenseInfo")
@data
@propertyOrder({"serialKeys"})
public interface SerialKeyLicenseInfo extends LicenseInfo {
   // Marked @map yet typed as a String array rather than KeyAnyValue, unlike the other @map
   // properties in this package.
   @versionClass(version1.class)
   @map
   String[] getSerialKeys();

   @versionClass(version1.class)
   @map
   void setSerialKeys(String[] serialKeys);
}
