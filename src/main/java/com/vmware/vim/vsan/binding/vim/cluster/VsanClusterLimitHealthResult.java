/*
 * Declares a data type that collects a cluster's limit checks. It holds an issue flag; health
 * strings for component limits, disk free space and rcFreeReservation; per-host limit results;
 * what-if host failure results; and hosts with communication failures. The flag and the three
 * strings are required, and the arrays are optional.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vim.host.VsanLimitHealthResult;

@versionClass(version9.class)
@wsdlName("VsanClusterLimitHealthResult")
@data
@propertyOrder({
   "issueFound",
   "componentLimitHealth",
   "diskFreeSpaceHealth",
   "rcFreeReservationHealth",
   "hostResults",
   "whatifHostFailures",
   "hostsCommFailure",
})
public interface VsanClusterLimitHealthResult extends DynamicData {

   // The flag and the three health strings carry no @optional, so they form the required core,
   // while the arrays after them may be absent.
   @versionClass(version9.class)
   public boolean isIssueFound();

   @versionClass(version9.class)
   public void setIssueFound(boolean issueFound);


   @versionClass(version9.class)
   public String getComponentLimitHealth();

   @versionClass(version9.class)
   public void setComponentLimitHealth(String componentLimitHealth);


   @versionClass(version9.class)
   public String getDiskFreeSpaceHealth();

   @versionClass(version9.class)
   public void setDiskFreeSpaceHealth(String diskFreeSpaceHealth);


   @versionClass(version9.class)
   public String getRcFreeReservationHealth();

   @versionClass(version9.class)
   public void setRcFreeReservationHealth(String rcFreeReservationHealth);


   // Per-host results use VsanLimitHealthResult imported from the host package rather than a
   // cluster-level type.
   @list
   @optional
   @versionClass(version9.class)
   public VsanLimitHealthResult[] getHostResults();

   @list
   @optional
   @versionClass(version9.class)
   public void setHostResults(VsanLimitHealthResult[] hostResults);


   // The what-if results are a @list of the cluster-level VsanClusterWhatifHostFailuresResult
   // type.
   @list
   @optional
   @versionClass(version9.class)
   public VsanClusterWhatifHostFailuresResult[] getWhatifHostFailures();

   @list
   @optional
   @versionClass(version9.class)
   public void setWhatifHostFailures(VsanClusterWhatifHostFailuresResult[] whatifHostFailures);


   // Like untrackedHosts in the status result, hostsCommFailure is tagged @map but declared as
   // String[].
   @map
   @optional
   @versionClass(version9.class)
   public String[] getHostsCommFailure();

   @map
   @optional
   @versionClass(version9.class)
   public void setHostsCommFailure(String[] hostsCommFailure);
}
