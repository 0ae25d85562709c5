/*
 * Aggregates capacity and consumption for one ReportProduct: a list of CostUnitLimit limits, a
 * flag on how a zero limit is treated, and a list of CostUnitUsage totals. It appears both in
 * ReportProductResult and under each license in ReportLicenseUtilization. The flag has two
 * readers, the deprecated isTreatZeroLimitAsNoCapacity and getTreatZeroLimitAsNoCapacity, but only
 * one setter.
 */
package com.vmware.vim.binding.cis.license.report;

import com.vmware.vim.binding.cis.license.CostUnitLimit;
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
 * Aggregated information about a product.
 */
@versionClass(version1.class)
@wsdlName("CisLicenseReportReportProductUtilization")
@data
@propertyOrder(value = { "product", "aggregatedCostUnitsLimit", "treatZeroLimitAsNoCapacity",
         "aggregatedCostUnitsUsage" })
public interface ReportProductUtilization extends DynamicData {

   @versionClass(version1.class)
   ReportProduct getProduct();

   @versionClass(version1.class)
   void setProduct(ReportProduct product);

   // Limits and usage are separate optional lists, so either may be absent independently of the
   // other.
   @optional
   @list
   @versionClass(version1.class)
   CostUnitLimit[] getAggregatedCostUnitsLimit();

   @optional
   @list
   @versionClass(version1.class)
   void setAggregatedCostUnitsLimit(CostUnitLimit[] aggregatedCostUnitsLimit);

   /**
    * Use getTreatZeroLimitAsNoCapacity instead.
    */
   @optional
   @Deprecated
   @versionClass(version1.class)
   Boolean isTreatZeroLimitAsNoCapacity();

   // A Boolean wrapper rather than a primitive boolean, so together with the optional annotation
   // it can hold null when the flag is unset.
   @optional
   @versionClass(version1.class)
   Boolean getTreatZeroLimitAsNoCapacity();

   @optional
   @versionClass(version1.class)
   void setTreatZeroLimitAsNoCapacity(Boolean treatZeroLimitAsNoCapacity);

   @optional
   @list
   @versionClass(version1.class)
   CostUnitUsage[] getAggregatedCostUnitsUsage();

   @optional
   @list
   @versionClass(version1.class)
   void setAggregatedCostUnitsUsage(CostUnitUsage[] aggregatedCostUnitsUsage);
}
