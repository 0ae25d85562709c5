/*
 * Declares, as an interface only, a serial-key variant of LicenseUsageSnapshot whose one added
 * property is an array of serial key strings, exposed by a getter and setter pair tagged version1
 * and @map.
 */
package com.vmware.vim.binding.cis.license.accounting;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("CisLicenseAccountingSerialKeyLicenseUsageSnapshot")
@data
@propertyOrder( { "serialKeys" })
public interface SerialKeyLicenseUsageSnapshot extends LicenseUsageSnapshot {

   @map
   @versionClass(version1.class)
   String[] getSerialKeys();

   @map
   @versionClass(version1.class)
   void setSerialKeys(String[] serialKeys);
}
