/*
 * Identifies a product by id, name, optional suite name, edition key and ProductFamily, in that
 * property order. AssetInfo, LicenseProductRestriction and ProductUtilization each hold one
 * Product as a required property.
 */
package com.vmware.vim.binding.cis.license;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("CisLicenseProduct")
@data
@propertyOrder({"id", "name", "suiteName", "editionKey", "family"})
public interface Product extends DynamicData {
   @versionClass(version1.class)
   String getId();

   @versionClass(version1.class)
   void setId(String id);

   @versionClass(version1.class)
   String getName();

   @versionClass(version1.class)
   void setName(String name);

   // suiteName is the only @optional property here. The others, including the family record, carry
   // no such mark.
   @optional
   @versionClass(version1.class)
   String getSuiteName();

   @optional
   @versionClass(version1.class)
   void setSuiteName(String suiteName);

   @versionClass(version1.class)
   String getEditionKey();

   @versionClass(version1.class)
   void setEditionKey(String editionKey);

   // The family is a nested record, not a string, so name and version of the family travel
   // together.
   @versionClass(version1.class)
   ProductFamily getFamily();

   @versionClass(version1.class)
   void setFamily(ProductFamily family);
}
