/*
 * Extends LicenseSnapshot with an array of serial key strings, so one license snapshot also
 * carries the keys behind it.
 */
package com.vmware.vim.binding.cis.license.accounting;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("CisLicenseAccountingSerialKeyLicenseSnapshot")
@data
@propertyOrder({
   "serialKeys",
})
public interface SerialKeyLicenseSnapshot extends LicenseSnapshot {

   /**
    * Captures ALL serial keys that represent the given licenses.
    */
   @map
   @versionClass(version1.class)
   public String[] getSerialKeys();
   @map
   @versionClass(version1.class)
   public void setSerialKeys(final String[] serialKeys);
}
