/*
 * Records an amount for one CostUnit as a required unit and a long value. AssetInfo, ProductUsage
 * and ProductUtilization hold @list arrays of these.
 */
package com.vmware.vim.binding.cis.license;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("CisLicenseCostUnitUsage")
@data
@propertyOrder({"unit", "value"})
public interface CostUnitUsage extends DynamicData {
   @versionClass(version1.class)
   CostUnit getUnit();

   @versionClass(version1.class)
   void setUnit(CostUnit unit);

   // A primitive long, so it is never null, and the type itself does not bar negative values.
   @versionClass(version1.class)
   long getValue();

   @versionClass(version1.class)
   void setValue(long value);
}
