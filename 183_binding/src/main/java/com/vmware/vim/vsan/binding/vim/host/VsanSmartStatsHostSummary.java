/*
 * Groups SMART results by host: a hostname and an array of VsanSmartDiskStats. Each of those in
 * turn holds VsanSmartParameter readings, giving three levels of nesting: host, disk and
 * parameter.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
@wsdlName("VsanSmartStatsHostSummary")
@data
@propertyOrder({"hostname","smartStats"})
public interface VsanSmartStatsHostSummary extends com.vmware.vim.binding.evdatix.DynamicData {
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
   String getHostname();
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
   void setHostname(String hostname);
   
   // Both hostname and smartStats are optional, so a summary may arrive with a null array as well
   // as an empty one. Iterate over it only after a null check.
   @list
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
   com.vmware.vim.vsan.binding.vim.host.VsanSmartDiskStats[] getSmartStats();
   @list
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
   void setSmartStats(com.vmware.vim.vsan.binding.vim.host.VsanSmartDiskStats[] smartStats);
}
