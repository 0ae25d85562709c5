/*
 * Declares an asset as a pair of a URI id and an AssetInfo record. Both are required properties
 * read and written through getter and setter pairs. This is the same id-and-info shape that
 * License and LicenseDescription use.
 */
package com.vmware.vim.binding.cis.license;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.net.URI;

@versionClass(version1.class)
@wsdlName("CisLicenseAsset")
@data
@propertyOrder({"id", "info"})
public interface Asset extends DynamicData {
   @versionClass(version1.class)
   URI getId();

   @versionClass(version1.class)
   void setId(URI id);

   @versionClass(version1.class)
   AssetInfo getInfo();

   @versionClass(version1.class)
   void setInfo(AssetInfo info);
}
