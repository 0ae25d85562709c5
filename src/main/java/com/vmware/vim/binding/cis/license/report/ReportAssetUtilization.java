/*
 * Aggregates usage for one asset against one product by linking a ReportAsset, a product id string
 * and a list of CostUnitUsage totals. Unlike ReportProductUtilization it carries no limits, and it
 * names the product by id rather than through a ReportProduct object.
 */
package com.vmware.vim.binding.cis.license.report;

import com.vmware.vim.binding.cis.license.CostUnitUsage;
import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Aggregated information about an asset.
 */
@versionClass(version1.class)
@wsdlName("CisLicenseReportReportAssetUtilization")
@data
@propertyOrder(value = { "asset", "productId", "aggregatedCostUnitsUsage" })
public interface ReportAssetUtilization extends DynamicData {

   @versionClass(version1.class)
   ReportAsset getAsset();

   @versionClass(version1.class)
   void setAsset(ReportAsset asset);

   @versionClass(version1.class)
   String getProductId();

   @versionClass(version1.class)
   void setProductId(String productId);

   // Usage entries are annotated optional and list, so the array may be absent while the asset and
   // product id are still set.
   @optional
   @list
   @versionClass(version1.class)
   CostUnitUsage[] getAggregatedCostUnitsUsage();

   @optional
   @list
   @versionClass(version1.class)
   void setAggregatedCostUnitsUsage(CostUnitUsage[] aggregatedCostUnitsUsage);
}
