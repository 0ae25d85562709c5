/*
 * Extends the empty LicenseDescriptionInfo base with a required name, a required content string
 * and optional @map properties. This makes it one concrete form that LicenseDescription.info can
 * take.
 */
package com.vmware.vim.binding.cis.license;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("CisLicenseSerialKeyLicenseDescriptionInfo")
@data
@propertyOrder({"name", "content", "properties"})
public interface SerialKeyLicenseDescriptionInfo extends LicenseDescriptionInfo {
   @versionClass(version1.class)
   String getName();

   @versionClass(version1.class)
   void setName(String name);

   // content is a plain String, and this type places no format rule on it.
   @versionClass(version1.class)
   String getContent();

   @versionClass(version1.class)
   void setContent(String content);

   // Uses the same optional KeyAnyValue @map pairing as AssetInfo and LicenseProductCapability.
   @optional
   @versionClass(version1.class)
   @map
   KeyAnyValue[] getProperties();

   @optional
   @versionClass(version1.class)
   @map
   void setProperties(KeyAnyValue[] properties);
}
