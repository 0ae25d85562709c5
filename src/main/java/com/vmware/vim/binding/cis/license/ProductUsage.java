/*
 * Links a product id string to an optional @list of CostUnitUsage entries, and LicenseUtilization
 * holds a set of these. It refers to the product by id string, whereas ProductUtilization holds a
 * full Product record.
 */
package com.vmware.vim.binding.cis.license;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("CisLicenseProductUsage")
@data
@propertyOrder({"productId", "costUnitsUsage"})
public interface ProductUsage extends DynamicData {
   @versionClass(version1.class)
   String getProductId();

   @versionClass(version1.class)
   void setProductId(String productId);

   // Optional, so a usage entry can name a product with no cost unit figures at all.
   @optional
   @versionClass(version1.class)
   @list
   CostUnitUsage[] getCostUnitsUsage();

   @optional
   @versionClass(version1.class)
   @list
   void setCostUnitsUsage(CostUnitUsage[] costUnitsUsage);
}
