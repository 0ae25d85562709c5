/*
 * Base search criteria passed to AssetManagementService.searchAssets, holding an optional scope
 * and an optional result cap. The ByIds, ByIdentifiers, ByLicenseId, ByLicenseState,
 * ByProductFamilyNames and ByProductId specs extend it and inherit both properties.
 */
package com.vmware.vim.binding.cis.license.management;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("CisLicenseManagementAssetSearchSpec")
@data
@propertyOrder({"scopeId", "maxResults"})
public interface AssetSearchSpec extends DynamicData {

   @optional
   @versionClass(version1.class)
   String getScopeId();

   @optional
   @versionClass(version1.class)
   void setScopeId(
      String val);

   // maxResults is a boxed Integer, so it can stay null when no cap is set.
   @optional
   @versionClass(version1.class)
   Integer getMaxResults();

   @optional
   @versionClass(version1.class)
   void setMaxResults(
      Integer val);

}
