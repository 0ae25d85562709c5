package com.vmware.vim.binding.cis.license.report;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Historical data export specification data object.
 */
@versionClass(version1.class)
@wsdlName("CisLicenseReportHistoricalDataExportSpec")
@data
public interface HistoricalDataExportSpec extends DynamicData {

}
