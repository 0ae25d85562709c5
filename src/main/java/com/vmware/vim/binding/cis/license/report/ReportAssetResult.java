/*
 * Returns asset utilization as a list of ReportAssetUtilization entries. It is a wrapper with a
 * single property, built the same way as ReportProductResult and ReportLicenseResult.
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
 * Asset result data object.
 */
@versionClass(version1.class)
@wsdlName("CisLicenseReportReportAssetResult")
@data
@propertyOrder(value = { "reportAssetUtilizations" })
public interface ReportAssetResult extends DynamicData {

   // Annotated optional and list. As the only member, when it is unset the result carries no
   // utilization data at all.
   @optional
   @list
   @versionClass(version1.class)
   ReportAssetUtilization[] getReportAssetUtilizations();

   @optional
   @list
   @versionClass(version1.class)
   void setReportAssetUtilizations(ReportAssetUtilization[] reportAssetUtilizations);
}
