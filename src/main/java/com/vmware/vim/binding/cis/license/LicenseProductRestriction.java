/*
 * Ties a Product to optional cost unit limits and a required group of capabilities, ordered
 * product, costUnitsLimit, capability.
 */
package com.vmware.vim.binding.cis.license;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.set;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("CisLicenseLicenseProductRestriction")
@data
@propertyOrder({"product", "costUnitsLimit", "capability"})
public interface LicenseProductRestriction extends DynamicData {
   @versionClass(version1.class)
   Product getProduct();

   @versionClass(version1.class)
   void setProduct(Product product);

   // Each CostUnitLimit names its own CostUnit and enforcement type, so one restriction can cap
   // several units in one array.
   @optional
   @versionClass(version1.class)
   @list
   CostUnitLimit[] getCostUnitsLimit();

   @optional
   @versionClass(version1.class)
   @list
   void setCostUnitsLimit(CostUnitLimit[] costUnitsLimit);

   // Marked @set rather than @list, unlike the limits above, and it lacks @optional, so a
   // restriction carries capabilities rather than leaving them absent.
   @versionClass(version1.class)
   @set
   LicenseProductCapability[] getCapability();

   @versionClass(version1.class)
   @set
   void setCapability(LicenseProductCapability[] capability);
}
