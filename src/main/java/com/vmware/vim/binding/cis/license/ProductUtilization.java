/*
 * Combines a required Product with two optional lists, cost unit limits and cost unit usages. This
 * keeps limits and consumption for one product side by side in a single record.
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
@wsdlName("CisLicenseProductUtilization")
@data
@propertyOrder({"product", "costUnitsLimit", "costUnitsUsage"})
public interface ProductUtilization extends DynamicData {
   @versionClass(version1.class)
   Product getProduct();

   @versionClass(version1.class)
   void setProduct(Product product);

   // The two arrays are independent. Nothing here requires each CostUnitLimit to have a
   // CostUnitUsage for the same unit, or the arrays to match in length.
   @optional
   @versionClass(version1.class)
   @list
   CostUnitLimit[] getCostUnitsLimit();

   @optional
   @versionClass(version1.class)
   @list
   void setCostUnitsLimit(CostUnitLimit[] costUnitsLimit);

   @optional
   @versionClass(version1.class)
   @list
   CostUnitUsage[] getCostUnitsUsage();

   @optional
   @versionClass(version1.class)
   @list
   void setCostUnitsUsage(CostUnitUsage[] costUnitsUsage);
}
