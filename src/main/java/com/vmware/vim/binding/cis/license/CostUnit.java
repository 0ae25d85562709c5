/*
 * Wraps a single required string id for a cost unit. CostUnitLimit and CostUnitUsage both point to
 * a CostUnit through their unit property.
 */
package com.vmware.vim.binding.cis.license;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("CisLicenseCostUnit")
@data
@propertyOrder({"id"})
public interface CostUnit extends DynamicData {
   @versionClass(version1.class)
   String getId();

   @versionClass(version1.class)
   void setId(String id);
}
