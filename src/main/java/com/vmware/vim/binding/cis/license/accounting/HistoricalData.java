/*
 * Holds one opaque binary payload of historical accounting data. exportHistoricalData returns this
 * type, and HistoricalDataImportSpec carries it back for import.
 */
package com.vmware.vim.binding.cis.license.accounting;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.evdatix.Binary;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * binaryData is the only property, so the whole exported content lives in that one Binary value.
 */
@versionClass(version1.class)
@wsdlName("CisLicenseAccountingHistoricalData")
@data
@propertyOrder({
   "binaryData",
})
public interface HistoricalData extends DynamicData {

   /**
    * Binary representation of historical data.
    */
   @versionClass(version1.class)
   public Binary getBinaryData();
   // A value read from an export can be passed unchanged to HistoricalDataImportSpec.setData for a
   // later import.
   @versionClass(version1.class)
   public void setBinaryData(final Binary binaryData);
}
