/*
 * Search spec that selects assets by product family names, with an optional inverseSearch flag.
 */
package com.vmware.vim.binding.cis.license.management;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("CisLicenseManagementAssetSearchSpecByProductFamilyNames")
@data
@propertyOrder({"productFamilyNames", "inverseSearch"})
public interface AssetSearchSpecByProductFamilyNames extends AssetSearchSpec {

   // Marked @map rather than @list, unlike the array properties of the other search specs, and it
   // has no @optional.
   @map
   @versionClass(version1.class)
   String[] getProductFamilyNames();

   @map
   @versionClass(version1.class)
   void setProductFamilyNames(
      String[] val);

   // The @Deprecated isInverseSearch and getInverseSearch both return a boxed Boolean for the
   // single inverseSearch entry in @propertyOrder, so null means the flag was not set.
   @optional
   @versionClass(version1.class)
   @Deprecated
   Boolean isInverseSearch();

   @optional
   @versionClass(version1.class)
   Boolean getInverseSearch();

   @optional
   @versionClass(version1.class)
   void setInverseSearch(
      Boolean val);

}
