/*
 * Wraps one HistoricalData value as the argument to importHistoricalData, so data that
 * exportHistoricalData returned can be sent back.
 */
package com.vmware.vim.binding.cis.license.accounting;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("CisLicenseAccountingHistoricalDataImportSpec")
@data
@propertyOrder({
   "data",
})
public interface HistoricalDataImportSpec extends DynamicData {

   /**
    * Historical data in a binary format.
    */
   @versionClass(version1.class)
   public HistoricalData getData();
   // The parameter is named binaryData, but it sets the data property listed in @propertyOrder.
   @versionClass(version1.class)
   public void setData(final HistoricalData binaryData);
}
