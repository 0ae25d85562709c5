/*
 * Pairs a CostUnit with a long limit value and an enforcement type. All three are required and
 * ordered unit, value, enforcementType. LicenseProductRestriction and ProductUtilization hold
 * arrays of these.
 */
package com.vmware.vim.binding.cis.license;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("CisLicenseCostUnitLimit")
@data
@propertyOrder({"unit", "value", "enforcementType"})
public interface CostUnitLimit extends DynamicData {
   @versionClass(version1.class)
   CostUnit getUnit();

   @versionClass(version1.class)
   void setUnit(CostUnit unit);

   @versionClass(version1.class)
   long getValue();

   @versionClass(version1.class)
   void setValue(long value);

   // Typed as a plain String rather than the LimitEnforcementType enum, so nothing here restricts
   // it to notEnforced, softEnforced or hardEnforced.
   @versionClass(version1.class)
   String getEnforcementType();

   @versionClass(version1.class)
   void setEnforcementType(String enforcementType);
}
