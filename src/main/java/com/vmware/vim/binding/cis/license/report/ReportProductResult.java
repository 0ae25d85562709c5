/*
 * Returns product utilization as a list of ReportProductUtilization entries, the same element type
 * that ReportLicenseUtilization nests under each license.
 */
package com.vmware.vim.binding.cis.license.report;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Product result data object.
 */
@versionClass(version1.class)
@wsdlName("CisLicenseReportReportProductResult")
@data
@propertyOrder(value = { "reportProductUtilizations" })
public interface ReportProductResult extends DynamicData {

   // Annotated optional and list, and the only member. ReportLicenseUtilization holds the same
   // element type under the set annotation instead.
   @optional
   @list
   @versionClass(version1.class)
   ReportProductUtilization[] getReportProductUtilizations();

   @optional
   @list
   @versionClass(version1.class)
   void setReportProductUtilizations(ReportProductUtilization[] reportProductUtilizations);
}
