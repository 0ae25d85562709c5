/*
 * Returns license utilization as a list of ReportLicenseUtilization entries, each of which nests
 * the product utilization aggregated for that license.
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
 * Licenses result data object.
 */
@versionClass(version1.class)
@wsdlName("CisLicenseReportReportLicenseResult")
@data
@propertyOrder(value = { "reportLicenseUtilizations" })
public interface ReportLicenseResult extends DynamicData {

   // The sole member, annotated optional and list. When it is unset, the result holds no license
   // entries.
   @optional
   @list
   @versionClass(version1.class)
   ReportLicenseUtilization[] getReportLicenseUtilizations();

   @optional
   @list
   @versionClass(version1.class)
   void setReportLicenseUtilizations(ReportLicenseUtilization[] reportLicenseUtilizations);
}
