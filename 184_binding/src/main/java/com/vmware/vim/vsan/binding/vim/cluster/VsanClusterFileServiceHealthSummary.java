package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vim.host.VsanFileServiceHealthSummary;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * VSAN file service health check result of a VSAN
 * cluster.
 *
 */
@versionClass(version12.class)
@wsdlName("VsanClusterFileServiceHealthSummary")
@data
@propertyOrder({
   "overallHealth",
   "hostResults"
})
public interface VsanClusterFileServiceHealthSummary extends DynamicData {
   /**
    * Overall health status for file service health.
    *
    */
   @optional
   @versionClass(version12.class)
   String getOverallHealth();

   /**
    * Overall health status for file service health.
    *
    */
   @optional
   @versionClass(version12.class)
   void setOverallHealth(String overallHealth);

   /**
    * File service health status query result
    * from each host.
    *
    */
   @list
   @optional
   @versionClass(version12.class)
   VsanFileServiceHealthSummary[] getHostResults();

   /**
    * File service health status query result
    * from each host.
    *
    */
   @list
   @optional
   @versionClass(version12.class)
   void setHostResults(VsanFileServiceHealthSummary[] hostResults);
}
