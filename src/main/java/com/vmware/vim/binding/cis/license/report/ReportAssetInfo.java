/*
 * Holds the descriptive part of a ReportAsset, an instance id and a name. Both are plain strings,
 * declared in that property order.
 */
package com.vmware.vim.binding.cis.license.report;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Information about an asset.
 */
@versionClass(version1.class)
@wsdlName("CisLicenseReportReportAssetInfo")
@data
@propertyOrder(value = { "instanceId", "name" })
public interface ReportAssetInfo extends DynamicData {

   // Neither string is annotated optional, so both are declared as required members of this data
   // object.
   @versionClass(version1.class)
   String getInstanceId();

   @versionClass(version1.class)
   void setInstanceId(String instanceId);

   @versionClass(version1.class)
   String getName();

   @versionClass(version1.class)
   void setName(String name);
}
