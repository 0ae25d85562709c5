/*
 * Holds historical data as one Binary value and is nested inside HistoricalDataImportSpec as that
 * spec's data property.
 */
package com.vmware.vim.binding.cis.license.report;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.evdatix.Binary;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Historical data in binary form.
 */
@versionClass(version1.class)
@wsdlName("CisLicenseReportHistoricalData")
@data
@propertyOrder(value = { "binaryData" })
public interface HistoricalData extends DynamicData {

   // Not annotated optional, unlike the dump array in DumpResult.
   @versionClass(version1.class)
   Binary getBinaryData();

   @versionClass(version1.class)
   void setBinaryData(Binary binaryData);
}
