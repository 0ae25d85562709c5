/*
 * Names a product by a string id and a name. ReportProductUtilization holds it, while
 * ReportAssetUtilization keeps only a product id string instead.
 */
package com.vmware.vim.binding.cis.license.report;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Product available in the license service.
 */
@versionClass(version1.class)
@wsdlName("CisLicenseReportReportProduct")
@data
@propertyOrder(value = { "id", "name" })
public interface ReportProduct extends DynamicData {

   // A plain String id, unlike the URI ids of ReportAsset and ReportLicense.
   @versionClass(version1.class)
   String getId();

   @versionClass(version1.class)
   void setId(String id);

   @versionClass(version1.class)
   String getName();

   @versionClass(version1.class)
   void setName(String name);
}
