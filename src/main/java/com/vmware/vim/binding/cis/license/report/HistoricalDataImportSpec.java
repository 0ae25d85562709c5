/*
 * Describes an import request by wrapping one HistoricalData object, which in turn holds the
 * Binary payload. HistoricalDataExportSpec, by contrast, declares no properties of its own.
 */
package com.vmware.vim.binding.cis.license.report;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Historical data import specification data object.
 */
@versionClass(version1.class)
@wsdlName("CisLicenseReportHistoricalDataImportSpec")
@data
@propertyOrder(value = { "data" })
public interface HistoricalDataImportSpec extends DynamicData {

   // Required member: it carries no optional annotation.
   @versionClass(version1.class)
   HistoricalData getData();

   @versionClass(version1.class)
   void setData(HistoricalData data);
}
