/*
 * Names a product family by a name and a version string, both required, and Product holds one as
 * its family. The version is a string like the other version properties in this package, so no
 * numeric ordering is imposed.
 */
package com.vmware.vim.binding.cis.license;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("CisLicenseProductFamily")
@data
@propertyOrder({"name", "version"})
public interface ProductFamily extends DynamicData {
   @versionClass(version1.class)
   String getName();

   @versionClass(version1.class)
   void setName(String name);

   @versionClass(version1.class)
   String getVersion();

   @versionClass(version1.class)
   void setVersion(String version);
}
