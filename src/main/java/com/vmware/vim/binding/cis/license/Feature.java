/*
 * Wraps a single required string id for a feature. AssetInfo lists features in use and
 * LicenseProductCapability lists features per version, both as @list arrays of this type.
 */
package com.vmware.vim.binding.cis.license;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("CisLicenseFeature")
@data
@propertyOrder({"id"})
public interface Feature extends DynamicData {
   @versionClass(version1.class)
   String getId();

   @versionClass(version1.class)
   void setId(String id);
}
