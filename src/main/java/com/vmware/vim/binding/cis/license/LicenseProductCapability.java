/*
 * Describes a capability tied to a version string, with an optional @list of Feature entries and
 * optional @map properties. LicenseProductRestriction holds a @set of these as its capability
 * property.
 */
package com.vmware.vim.binding.cis.license;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("CisLicenseLicenseProductCapability")
@data
@propertyOrder({"version", "features", "properties"})
public interface LicenseProductCapability extends DynamicData {
   // version is the only required property, so a capability may have neither features nor
   // properties.
   @versionClass(version1.class)
   String getVersion();

   @versionClass(version1.class)
   void setVersion(String version);

   @optional
   @versionClass(version1.class)
   @list
   Feature[] getFeatures();

   @optional
   @versionClass(version1.class)
   @list
   void setFeatures(Feature[] features);

   // Uses the same KeyAnyValue @map pairing as AssetInfo.properties, and may be absent.
   @optional
   @versionClass(version1.class)
   @map
   KeyAnyValue[] getProperties();

   @optional
   @versionClass(version1.class)
   @map
   void setProperties(KeyAnyValue[] properties);
}
