/*
 * Ties one ReportLicense to the ReportProductUtilization entries aggregated under it. A license
 * report therefore nests product limits and usage one level down.
 */
package com.vmware.vim.binding.cis.license.report;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.set;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Aggregated information about a license.
 */
@versionClass(version1.class)
@wsdlName("CisLicenseReportReportLicenseUtilization")
@data
@propertyOrder(value = { "license", "aggregatedProductsUtilization" })
public interface ReportLicenseUtilization extends DynamicData {

   @versionClass(version1.class)
   ReportLicense getLicense();

   @versionClass(version1.class)
   void setLicense(ReportLicense license);

   // Annotated set rather than list, and not optional, unlike the arrays in the result wrappers.
   // This array is therefore a required member declared with the set annotation.
   @versionClass(version1.class)
   @set
   ReportProductUtilization[] getAggregatedProductsUtilization();

   @versionClass(version1.class)
   @set
   void setAggregatedProductsUtilization(ReportProductUtilization[] aggregatedProductsUtilization);
}
