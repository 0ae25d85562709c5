/*
 * Wraps a dump as a byte array, annotated optional and list, in a data object with its own wsdl
 * name.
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
 * Dump result data object.
 */
@versionClass(version1.class)
@wsdlName("CisLicenseReportDumpResult")
@data
@propertyOrder(value = { "dump" })
public interface DumpResult extends DynamicData {

   // A byte array rather than a single Binary value as in HistoricalData. Being optional, it may
   // be absent.
   @optional
   @list
   @versionClass(version1.class)
   byte[] getDump();

   @optional
   @list
   @versionClass(version1.class)
   void setDump(byte[] dump);
}
