/*
 * Empty data type passed as the optional argument to exportHistoricalData. It declares no
 * properties of its own.
 */
package com.vmware.vim.binding.cis.license.accounting;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("CisLicenseAccountingHistoricalDataExportSpec")
@data
public interface HistoricalDataExportSpec extends DynamicData {
}
